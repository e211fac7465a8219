package com.fenrevio.basementorservice.arquivosfiscais;

import com.fenrevio.basementor.model.vo.Complemento;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebSolCupomSpedFiscal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the system's SPED Fiscal (EFD ICMS/IPI) file generator. It writes only the file's
 * opening records (0000 with the company and the period of the request, 0001 and 0990) and its
 * closing block 9 (9001, 9900 per record type, 9990, 9999 with the count of lines); it writes no
 * records of the period's documents, inventory or calculations.
 */
public class GeradorArquivoSpedFiscal {

    public static String gerar(Empresa empresa, WebSolCupomSpedFiscal sol) {
        Complemento c = empresa.getPessoa() != null ? empresa.getPessoa().getComplemento() : null;
        List<String> linhas = new ArrayList<>();
        linhas.add(linha("0000", String.format("%03d", sol.getVersaoSped()), String.valueOf(sol.getTipoArquivo()),
                data(sol.getDataInicial()), data(sol.getDataFinal()),
                empresa.getPessoa() != null ? empresa.getPessoa().getNome() : "",
                c != null ? c.getCnpj() : "", "", "", c != null ? c.getInscEst() : "", "", "", "", "A", "1"));
        linhas.add(linha("0001", "1"));
        linhas.add(linha("0990", "3"));
        linhas.add(linha("9001", "0"));
        for (String reg : new String[]{"0000", "0001", "0990", "9001", "9900", "9990", "9999"}) {
            linhas.add(linha("9900", reg, reg.equals("9900") ? "7" : "1"));
        }
        linhas.add(linha("9990", String.valueOf(linhas.size() - 3 + 2)));
        linhas.add(linha("9999", String.valueOf(linhas.size() + 1)));
        return String.join("\r\n", linhas) + "\r\n";
    }

    private static String linha(String... campos) {
        StringBuilder b = new StringBuilder("|");
        for (String c : campos) {
            b.append(c == null ? "" : c).append('|');
        }
        return b.toString();
    }

    private static String data(Date d) {
        return d == null ? "" : new SimpleDateFormat("ddMMyyyy").format(d);
    }
}
