/*
 * Answers a new-versions request for one system. The version service is asked for the versions
 * matching the caller's current version code and system. Each result becomes a response item with
 * its code, description, update date and client file, and the file is hex-encoded into text. The
 * response count is set to the number of items built.
 */
package com.fenrevio.basementorwebservices.service.impl.cupomfiscal;

import com.fenrevio.basementortools.tools.hexadecimal.ToolHexString;
import com.fenrevio.basementorversao.constants.EnumConstSistemas;
import com.fenrevio.basementorversao.model.Versoes;
import com.fenrevio.basementorversao.service.interfaces.ServiceVersaoVersoes;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebResNovasVersoes;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebSolNovasVersoes;

import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
class UtilNovasVersoes {

    @Autowired
    ServiceVersaoVersoes serviceVersaoVersoes;

    WebResNovasVersoes getNovasVersoesCupom(WebSolNovasVersoes sol) throws ClassNotFoundException, SQLException {
        WebResNovasVersoes web = new WebResNovasVersoes();
        web.setVersoesCupom(getDadosUltimaVersaoBd(sol.getCodigoVersaoAtual(), sol.getCodigoSistema()));
        // The count is taken from the list just set, so it always matches the items sent.
        web.setNrVersoes(web.getVersoesCupom().size());
        return web;
    }

    public List<WebResNovasVersoes.Versao> getDadosUltimaVersaoBd(Integer codigoVersaoAtual, Integer codigoAplicacao) throws SQLException, ClassNotFoundException {
        // A LinkedList keeps the items in the order the service returns them.
        List<WebResNovasVersoes.Versao> versoesCupom = new LinkedList<>();
        // The current version code is unboxed into a Long, so a null code throws
        // NullPointerException. The system is resolved from the numeric application code through
        // EnumConstSistemas.get.
        List<Versoes> versoes = serviceVersaoVersoes.getNovasVersoes(new Long(codigoVersaoAtual), EnumConstSistemas.get(codigoAplicacao));
        for (Versoes ver : versoes) {
            WebResNovasVersoes.Versao versaoCupom = new WebResNovasVersoes.Versao();
            versaoCupom.setCodigo(ver.getCodigoSistema());
            versaoCupom.setDescricao(ver.getDescricao());
            versaoCupom.setData(ver.getDataAtualizacao());
            // Hex encoding lets the binary client file travel as text, with each byte becoming two
            // characters, so a 1,000-byte file becomes 2,000 characters.
            versaoCupom.setZipFile(ToolHexString.encodeToHex(ver.getArquivoCliente()));
            versoesCupom.add(versaoCupom);
        }
        return versoesCupom;
    }
}
