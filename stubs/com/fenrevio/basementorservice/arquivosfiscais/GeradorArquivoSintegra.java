package com.fenrevio.basementorservice.arquivosfiscais;

import com.fenrevio.basementor.model.vo.Complemento;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementortools.tools.string.ToolString;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebSolCupomSintegra;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for the system's Sintegra file generator (the fiscal file of the state tax offices).
 * It writes only the file's opening record (type 10: the company and the period of the request)
 * and its closing record (type 90: the count of records); it writes no records of the period's
 * documents, items or inventory.
 */
public class GeradorArquivoSintegra {

    public static String gerar(Empresa empresa, WebSolCupomSintegra sol) {
        Complemento c = empresa.getPessoa() != null ? empresa.getPessoa().getComplemento() : null;
        String cnpj = numeros(c != null ? c.getCnpj() : null, 14);
        String ie = texto(c != null ? c.getInscEst() : null, 14);
        String r10 = "10" + cnpj + ie + texto(empresa.getPessoa() != null ? empresa.getPessoa().getNome() : null, 35)
                + texto(null, 30) + texto(null, 2) + numeros(null, 10)
                + data(sol.getDataInicial()) + data(sol.getDataFinal())
                + "3" + valor(sol.getNaturezaOperacao()) + valor(sol.getFinalidade());
        String r90 = "90" + cnpj + ie + "99" + numeros("2", 8);
        r90 = texto(r90, 125) + "1";
        return r10 + "\r\n" + r90 + "\r\n";
    }

    private static String data(Date d) {
        return d == null ? numeros(null, 8) : new SimpleDateFormat("yyyyMMdd").format(d);
    }

    private static String valor(Short s) {
        return s == null ? "0" : String.valueOf(s);
    }

    static String texto(String s, int tamanho) {
        String t = s == null ? "" : s;
        t = t.length() > tamanho ? t.substring(0, tamanho) : t;
        return String.format("%-" + tamanho + "s", t);
    }

    static String numeros(String s, int tamanho) {
        String t = s == null ? "" : s.replaceAll("\\D", "");
        t = t.length() > tamanho ? t.substring(t.length() - tamanho) : t;
        return ToolString.completaZeros(t, tamanho, true);
    }
}
