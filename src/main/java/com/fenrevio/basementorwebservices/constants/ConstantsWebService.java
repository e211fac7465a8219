/*
 * General web-service reply codes: 0, 1 and 9 mark a reply with no data, with data or with an
 * error, and the OK/error status pair is given both as text and as int.
 */
package com.fenrevio.basementorwebservices.constants;

/**
 * Classe que fornece as constantes gerais do WEB SERVICES.
 */
public class ConstantsWebService {

    public static final int COD_RESPOSTA_WEB_SERVICE_SEM_DADOS = 0;
    public static final int COD_RESPOSTA_WEB_SERVICE_COM_DADOS = 1;
    public static final int COD_RESPOSTA_WEB_SERVICE_ERRO = 9;
    
    public static final String COD_STATUS_OK = "1";
    public static final String COD_STATUS_ERRO = "0";
    public static final int COD_STATUS_OK_NR = 1;
    public static final int COD_STATUS_ERRO_NR = 0;

}
