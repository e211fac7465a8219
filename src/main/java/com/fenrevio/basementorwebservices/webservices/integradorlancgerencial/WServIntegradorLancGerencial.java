/*
 * Accepts a POST of a text package for a given interface version and hands it to the
 * ServiceWEBIntegradorLancGerencial bean, which is fetched from the application context. The
 * result comes back as a RespostaWebService. On success, the service's returned text is wrapped in
 * a mentor envelope with status, description and content elements, and the whole envelope is
 * hex-encoded into the message. On one of the three caught exceptions, the status becomes the
 * error code and the message holds the exception's formatted text, not encoded.
 */
package com.fenrevio.basementorwebservices.webservices.integradorlancgerencial;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.objectnotfound.ExceptionObjectNotFound;
import com.fenrevio.basementorexceptions.exceptions.impl.webservice.ExceptionWebService;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.basementorwebservices.constants.ConstantsWebService;
import com.fenrevio.basementorwebservices.model.RespostaWebService;
import com.fenrevio.basementorwebservices.service.interfaces.ServiceWEBIntegradorLancGerencial;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("/rest/wServIntegradorLancGerencial")
public class WServIntegradorLancGerencial extends BaseWebService {

    private final int VERSAO = 1;

    @Override
    public int getVersao() {
        return VERSAO;
    }

    @POST
    @Path("/putDataPackage/{versao}")
    @Produces("text/plain")
    public RespostaWebService putDataPackage(@PathParam("versao") String versao, String pack) {
        // The status starts as OK so that only the catch block has to change it. The message is
        // set only at the end of the try, so any earlier exception leaves it for the catch to
        // fill.
        RespostaWebService r = new RespostaWebService();
        r.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
        try {
            isValidRequisicao(versao);
            String descricao = "Processado com sucesso.";
            String retorno = ConfApplicationContext.getBean(ServiceWEBIntegradorLancGerencial.class).processarLancamentosRecebidos(pack);
            StringBuilder sb = new StringBuilder();
            sb.append("<mentor>");
            sb.append("<status>").append(ConstantsWebService.COD_STATUS_OK).append("</status>");
            sb.append("<descricao>").append(descricao).append("</descricao>");
            sb.append("<conteudo>").append(retorno).append("</conteudo>");
            sb.append("</mentor>");

            r.setMensagem(encodeStringHex(sb.toString()));
        } catch (ExceptionObjectNotFound | ExceptionWebService | ExceptionIO e) {
            error(e);
            r.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            r.setMensagem(e.getFormattedMessage());
        }
        return r;
    }

}
