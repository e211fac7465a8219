/*
 * Serves the mobile business-intelligence endpoints: building a BI file from a request package,
 * listing the BIs of a user, and emailing a report. Payloads travel as JSON whose zipFileData
 * field carries a compressed, hex-encoded inner JSON document, unpacked and packed with the
 * base-class helpers. Each endpoint catches failures and answers with a DataPackage holding the
 * error status and the exception message in its observation, so the client reads errors from the
 * body.
 */
package com.fenrevio.basementorwebservices.webservices.mobile;

import com.fenrevio.basementor.model.vo.BusinessIntelligence;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.ModeloEmail;
import com.fenrevio.basementor.model.vo.Pedido;
import com.fenrevio.basementor.model.vo.ServidorEmail;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorexceptions.exceptions.impl.builbusinessintelligence.ExceptionBuildBI;
import com.fenrevio.basementorexceptions.exceptions.impl.decoder.ExceptionDecodeHexString64;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.mail.ExceptionEmail;
import com.fenrevio.basementorexceptions.exceptions.impl.mobile.EnumExcepMobile;
import com.fenrevio.basementorexceptions.exceptions.impl.mobile.ExceptionMobile;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.fenrevio.basementorexceptions.exceptions.impl.zip.ExceptionZip;
import com.fenrevio.basementorservice.service.interfaces.ServiceBuildBusinessIntelligence;
import com.fenrevio.basementorservice.service.interfaces.ServiceBusinessIntelligence;
import com.fenrevio.basementorservice.service.interfaces.ServiceEmpresa;
import com.fenrevio.basementorservice.service.interfaces.ServiceModeloEmail;
import com.fenrevio.basementorservice.service.interfaces.ServiceServidorEmail;
import com.fenrevio.basementorservice.service.interfaces.ServiceUsuario;
import com.fenrevio.basementortools.tools.file.ToolFile;
import com.fenrevio.basementorwebservices.constants.ConstantsMobile;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.BusinessIntelligenceLocal;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice.BusinessIntelligenceFile;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice.DataPackage;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice.SendEmailReportObject;
import com.fenrevio.basementorwebservices.service.interfaces.ServiceWEBMobileBusinessIntelligence;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class WebServiceBusinessIntelligence extends BaseWebService {

    /**
     * Used for listing and building BIs; the other injected services only load the entities that
     * sendEmailPedido passes on to it.
     */
    @Autowired
    ServiceWEBMobileBusinessIntelligence service;
    @Autowired
    ServiceBusinessIntelligence serviceBI;
    @Autowired
    ServiceBuildBusinessIntelligence serviceBuildBI;
    @Autowired
    ServiceModeloEmail serviceModeloEmail;
    @Autowired
    ServiceServidorEmail serviceServidorEmail;
    @Autowired
    ServiceUsuario serviceUsuario;
    @Autowired
    ServiceEmpresa serviceEmpresa;

    @Override
    public int getVersao() {
        return ConstantsMobile.VERSAO_SISTEMA_SINCRONIZACAO;
    }

    @RequestMapping(value = "/rest/mobile/generateBI/{versao}", method = RequestMethod.POST)
    public DataPackage putDataPackage(@PathVariable("versao") String versao, @RequestBody String pack) {
        // If generateBI throws, this empty package is the one returned with the error status. On
        // success it is replaced by generateBI's package, which then gets the OK status and
        // version.
        DataPackage ret = new DataPackage();
        try {
            isValidRequisicao(versao);
            ret = generateBI(pack);
            ret.setCodStatus(ConstantsMobile.COD_STATUS_OK);
            ret.setVersao(ConstantsMobile.VERSAO_SISTEMA_SINCRONIZACAO);
        } catch (Exception t) {
            error(t);
            ret.setCodStatus(ConstantsMobile.COD_STATUS_ERROR);
            ret.setObservacao(t.getMessage());
        }
        return ret;
    }

    @RequestMapping(value = "/rest/mobile/getDataBusinessIntelligence/{idUsuario}", method = RequestMethod.GET)
    public DataPackage getDataBusinessIntelligence(@PathVariable("idUsuario") String idUsuario) {
        DataPackage data = new DataPackage();
        // Set before the try so that both the success and the error answer carry the time of the
        // request, in milliseconds since the epoch.
        data.setDataAtualizacao(new Date().getTime());
        data.setCodStatus(ConstantsMobile.COD_STATUS_OK);
        data.setVersao(ConstantsMobile.VERSAO_SISTEMA_SINCRONIZACAO);
        try {

            // A non-numeric idUsuario makes new Long throw NumberFormatException, which the catch
            // turns into an error answer.
            List<BusinessIntelligenceLocal> ret = service.findBIsByUser(new Long(idUsuario));
            String compressed = compressEncodeHexString(super.toJson(ret));
            data.setZipFileData(compressed);
            return data;
        } catch (ExceptionZip | NumberFormatException | ExceptionIO t) {
            error(t);
            data.setCodStatus(ConstantsMobile.COD_STATUS_ERROR);
            data.setObservacao(t.getMessage());
            return data;
        }
    }

    /**
     * Unwraps the request in two layers: the outer JSON gives a DataPackage, whose zipFileData is
     * decoded and decompressed into the JSON of a BusinessIntelligenceLocal. The built file is
     * read whole into memory and hex-encoded into a BusinessIntelligenceFile along with its name
     * and length. That object goes back as JSON, compressed and hex-encoded into the zipFileData
     * of a new DataPackage, the same layering the request used.
     */
    public DataPackage generateBI(String packJson) throws ExceptionBuildBI, ExceptionDecodeHexString64, ExceptionIO, ExceptionZip {
        DataPackage pack = toJsonObject(packJson, DataPackage.class);
        String str = super.decodeAndDecompressString(pack.getZipFileData());
        BusinessIntelligenceLocal bu = super.toJsonObject(str, BusinessIntelligenceLocal.class);
        File fileBI = service.buildBIToFile(bu);
        byte[] data = ToolFile.getBytesFromFile(fileBI);
        BusinessIntelligenceFile out = new BusinessIntelligenceFile();
        out.setFileContent(encodeStringHex(data));
        out.setFileName(fileBI.getName());
        out.setFileSize(fileBI.length());
        String compacted = compressEncodeHexString(super.toJson(out));
        DataPackage dp = new DataPackage();
        dp.setZipFileData(compacted);
        return dp;
    }

    /**
     * Version and key share one path segment, split at the ampersand, so version 3 with key pedido
     * arrives as 3&pedido. Status OK is set before sending, so the catch must overwrite it when
     * the send fails.
     */
    @RequestMapping(value = "/rest/mobile/sendReportToEmailWithData/{versao}&{chave}", method = RequestMethod.POST)
    public DataPackage sendReportToEmailWithData(@PathVariable("versao") String versao, @PathVariable("chave") String chave, @RequestBody String pack) {
        DataPackage ret = new DataPackage();
        try {
            isValidRequisicao(versao);
            ret.setCodStatus(ConstantsMobile.COD_STATUS_OK);
            ret.setVersao(ConstantsMobile.VERSAO_SISTEMA_SINCRONIZACAO);
            sendReportToEmailWithData(chave, pack);
        } catch (Throwable t) {
            error(t);
            ret.setCodStatus(ConstantsMobile.COD_STATUS_ERROR);
            ret.setObservacao(t.getMessage());
        }
        return ret;
    }

    private void sendReportToEmailWithData(String chave, String pack) throws ExceptionIO, ExceptionMobile, ExceptionBuildBI, ExceptionReflection, ExceptionEmail {
        SendEmailReportObject sendData = toJsonObject(pack, SendEmailReportObject.class);
        // Only the key pedido is handled; any other key throws ExceptionMobile carrying the key,
        // which the public method reports as an error.
        switch (chave) {
            case "pedido":
                sendEmailPedido(sendData, Pedido.class);
                break;

            default:
                throw new ExceptionMobile(EnumExcepMobile.ENVIO_EMAIL_DESABILITADO_CHAVE, new Object[]{chave});
        }
    }

    private void sendEmailPedido(SendEmailReportObject sendData, Class<?> entity) throws ExceptionBuildBI, ExceptionReflection, ExceptionEmail {
        // Each entity is looked up by an id taken from the request object and cast to its type.
        // The email addresses go as one string in a single-element array.
        BusinessIntelligence bi = (BusinessIntelligence) serviceBI.get(sendData.getIdBusinessIntegelligenc());
        ServidorEmail serv = (ServidorEmail) serviceServidorEmail.get(sendData.getIdServidorEmail());
        ModeloEmail mod = (ModeloEmail) serviceModeloEmail.get(sendData.getIdModeloEmail());
        Empresa empresa = (Empresa) serviceEmpresa.get(sendData.getIdEmpresa());
        Usuario usuario = (Usuario) serviceUsuario.get(sendData.getIdUsuario());
        service.buildBISendEmail(bi, serv, mod, empresa, usuario, new String[]{sendData.getEmails()}, false, entity, sendData.getIdObject());
    }


}
