/*
 * Receives a packed data package from a mobile client by POST, stores it, and returns the
 * service's reply packed the same way. putDataPackage first validates the client's version with
 * isValidRequisicao, then calls storeData. storeData parses the body as a DataPackage JSON, and
 * unpacks its zipFileData with decodeAndDecompressString into a JSON string. It hands that string
 * and chave to ServiceWEBMobileStoreData, then packs the reply with compressEncodeHexString.
 */
package com.fenrevio.basementorwebservices.webservices.mobile;

import com.fenrevio.basementorwebservices.constants.ConstantsMobile;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice.DataPackage;
import com.fenrevio.basementorwebservices.service.interfaces.ServiceWEBMobileStoreData;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class WebServiceStoreData extends BaseWebService {

    @Autowired
    ServiceWEBMobileStoreData serviceWebStoreData;

    @Override
    public int getVersao() {
        return ConstantsMobile.VERSAO_SISTEMA_SINCRONIZACAO;
    }

    /**
     * Both path variables are joined by '&' in the path, and the package arrives as the raw
     * request body.
     */
    @PostMapping(value = "/rest/mobile/putDataPackage/{versao}&{chave}")
    public DataPackage putDataPackage(
            @PathVariable(value = "versao") String versao,
            @PathVariable(value = "chave") String chave,
            @RequestBody String pack
    ) {
        DataPackage ret = new DataPackage();
        try {

            // Validation runs before anything is stored; its return value is ignored, so only an
            // exception from it stops the request.
            isValidRequisicao(versao);
            ret.setCodStatus(ConstantsMobile.COD_STATUS_OK);
            ret.setVersao(ConstantsMobile.VERSAO_SISTEMA_SINCRONIZACAO);
            ret.setZipFileData(storeData(pack, chave));

        } catch (Exception t) {
            error(t);
            ret.setCodStatus(ConstantsMobile.COD_STATUS_ERROR);
            ret.setObservacao(t.getMessage());
        }
        return ret;

    }

    private String storeData(String pack, String chave) throws Exception {
        DataPackage d = toJsonObject(pack, DataPackage.class);
        // The reply goes back in zipFileData in the packed form from compressEncodeHexString, so
        // the client must unpack it like the request.
        String json = decodeAndDecompressString(d.getZipFileData());
        String ret = serviceWebStoreData.storeData(json, chave);
        return compressEncodeHexString(ret);
    }

}
