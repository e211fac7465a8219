/*
 * Holds the fixed string keys and numeric codes that the mobile synchronisation requests use. The
 * entity names say which entity a request carries, and DaoWEBMobileStoreDataImpl maps six of them
 * to the handler that stores an uploaded pack. The status codes and the two integer settings are
 * plain numbers. Every member is a public static final compile-time constant, so Java copies its
 * value into each compiled caller, and a changed value only takes effect in classes that are
 * recompiled.
 */
package com.fenrevio.basementorwebservices.constants;

/**
 * Classe que fornece as constantes do sistema Mobile somente nas solicitações.
 */
public class ConstantsMobile {

    //entidades
    public static final String CLIENTE = "cliente";
    /**
     * Entity keys are compared by exact string value, so a request must send the literal, not the
     * constant name. For example, a store request whose chave is "cliente" reaches the customer
     * handler. Renaming a constant is harmless, but editing a literal changes which requests
     * match.
     */
    public static final String LEITURA_MAQ_EXPRESSAS = "leitura_maq_expressas";
    public static final String UNIDADE_FAT_CLIENTE = "unidade_fat_cliente";
    public static final String PRODUTO_ENTRY = "produto";
    public static final String GRADE_PRODUTO = "grade_produto";
    public static final String TIPO_FRETE = "tipo_frete";
    public static final String CONDICOES_PAG = "condicoes_pagamento";
    public static final String TRANSPORTADOR = "transportador";
    public static final String USUARIO_ENTRY = "usuario";
    public static final String PAIS_ENTRY = "pais";
    public static final String UNIDADE_FEDERATIVA = "unidade_federativa";
    public static final String EMPRESA_ENTRY = "empresa";
    public static final String TABELA_PRECO_BASE = "tabela_preco_base";
    public static final String TABELA_PRECO_BASE_PROD = "tabela_preco_base_prod";
    public static final String TABELA_PRECO_BASE_UF = "tabela_preco_base_uf";
    public static final String TABELA_PRECO_PESSOA = "tabela_preco_pessoa";
    public static final String TABELA_PRECO_PESSOA_PROD = "tabela_preco_pessoa_prod";
    /**
     * The literal is "situacao_pedidos" and does not match the constant name word for word, so
     * callers must send this exact spelling.
     */
    public static final String SITUACOES_PEDIDO = "situacao_pedidos";
    public static final String OPCOES_MOBILE = "opcoes_mobile";
    public static final String CIDADE = "cidade";
    public static final String NATUREZA_OPERACAO = "natureza_operacao";
    public static final String FORNECEDOR = "fornecedor";
    public static final String UNIDADE_FAT_FORNECEDOR = "unidade_fat_fornecedor";
    public static final String ORDEM_COMPRA = "ordem_compra";
    public static final String LIBERACAO_ORDEM_COMPRA = "liberacao_ordem_compra";
    /**
     * PEDIDO, LIBERACAO_ORDEM_COMPRA, CLIENTE, LEITURA_MAQ_EXPRESSAS, CHECK_LIST and
     * CHECK_LIST_ITEM_FOTO are the keys that DaoWEBMobileStoreDataImpl registers store handlers
     * under. Any other key sent to storeData is rejected with an ExceptionMobile.
     */
    public static final String PEDIDO = "pedido";
    public static final String CHECK_LIST = "check_list";
    public static final String CHECK_LIST_ITEM_FOTO = "check_list_item_foto";
    /**
     * The value ends in "_txt" and does not follow the constant name, so requests for this entity
     * must use the literal as written.
     */
    public static final String GRUPO_USUARIOS_MOBILE = "grupo_usuarios_txt";
    public static final String NODO_GRUPO_MOBILE = "nodo_grupo_mobile";
    public static final String MENSAGENS_MOBILE = "mensagens_mobile";
    public static final String ESTATISTICAS_CLIENTE = "estatisticas_cliente";
    public static final String ROTA_CLIENTE = "rota_cliente";
    public static final String ROTA_CLIENTE_ITEM = "rota_cliente_item";
    public static final String TIPO_CHECKIN_OUT_VISITA = "tipo_check_in_out_visita";
    public static final String MENSAGENS_MOBILE_USU = "mensagens_mobile_usu";
    public static final String DADOS_ESTOQUE = "dados_estoque";
    public static final String CONTRATOS_LOCACAO = "contratos_locacao";
    public static final String CONTRATOS_LOCACAO_BEM = "contratos_locacao_bem";
    public static final String ATIVOS = "ativos";
    public static final String CENTRO_ESTOQUE = "centro_estoque";
    public static final String ATIVO_CENTRO_ESTOQUE = "ativo_centro_estoque";
    public static final String TABELA_PRECOS_DINAMICA = "tabela_precos_dinamica";
    public static final String TABELA_PRECOS_DINAMICA_EMP = "tabela_precos_dinamica_emp";
    public static final String TABELA_PRECOS_DINAMICA_COND = "tabela_precos_dinamica_cond";
    public static final String AVALIADOR_EXPRESSOES = "avaliador_expressoes";
    public static final String AVALIADOR_EXPRESSOES_FORMULAS = "avaliador_expressoes_formulas";
    public static final String AVALIADOR_EXP_CONST_VAR = "avaliador_exp_const_var";
    public static final String AVALIADOR_EXP_TAB_EXP = "avaliador_exp_tab_exp";
    public static final String AVALIADOR_EXP_TAB_EXP_VALOR = "avaliador_exp_tab_exp_valor";
    public static final String GRUPO_CIDADES = "grupo_cidades";
    public static final String GRUPO_CIDADES_CIDADE = "grupo_cidades_cidade";
    public static final String REGIAO_TAB_PRECO_DINAMICA = "regiao_tab_preco_dinamica";
    public static final String SUB_ESPECIE = "sub_especie";
    public static final String ESPECIE = "especie";
    public static final String ITEM_ORDEM_COMPRA = "item_ordem_compra";
    public static final String MEIO_PAGAMENTO = "meio_pagamento";
    public static final String MODELO_CHECK_LIST = "modelo_check_list";
    public static final String MODELO_CHECK_LIST_ITEM = "modelo_check_list_item";
    public static final String CHECK_LIST_OPCAO = "check_list_opcao";
    public static final String ORIGEM_CHECK_LIST = "origem_check_list";
    public static final String LOCAL_CHECK_IN_OUT = "local_check_in_out";
    public static final String ORIGEM_CHECK_LIST_CH_LIST = "origem_check_list_ch_list";
    public static final String MODELO_CHECK_LIST_ITEM_OPCAO = "modelo_check_list_item_opcao";
    
    //<editor-fold defaultstate="collapsed" desc="Propriedades Globais entre as entidades">
    public static final String TITULO = "titulo";
    //</editor-fold>    

    //<editor-fold defaultstate="collapsed" desc="Status Retorno">
    public static final int COD_STATUS_ERROR = 0;
    /**
     * Mobile reply status uses 0 for error and 1 for success, the same numbers as
     * COD_STATUS_ERRO_NR and COD_STATUS_OK_NR in ConstantsWebService.
     */
    public static final int COD_STATUS_OK = 1;
    //</editor-fold>

    //Versão sistema sincronização
    public static final int VERSAO_SISTEMA_SINCRONIZACAO = 2;
    //Código sistema mobile
    public static final int CODIGO_SISTEMA_MOBILE = 11;
}
