/*
 * Tells a mobile client how many versions are newer than the version code it sends.
 * getHasNewVersion fills timestamp, status and version, then calls getHasNewVersionInternal. That
 * method parses the code and asks ServiceVersaoVersoes for the count for system APP_TOUCH_MOBILE.
 * It returns the count as a JSON DataCountNewVersao string, placed in the zipFileData field. A
 * Throwable is logged and returned as an error status with its message.
 */
package com.fenrevio.basementorwebservices.webservices.mobile;

import com.fenrevio.basementorservice.service.interfaces.ServiceOpcoesSincMobileItem;
import com.fenrevio.basementorversao.constants.EnumConstSistemas;
import com.fenrevio.basementorversao.service.interfaces.ServiceVersaoVersoes;
import com.fenrevio.basementorwebservices.constants.ConstantsMobile;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice.DataCountNewVersao;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice.DataPackage;
import com.fenrevio.basementorwebservices.service.interfaces.ServiceWEBMobileLoadData;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class WebServiceNewVersions extends BaseWebService {

    @Autowired
    ServiceOpcoesSincMobileItem service;
    @Autowired
    ServiceWEBMobileLoadData serviceLoadData;
    @Autowired
    ServiceVersaoVersoes serviceVersaoVersoes;

    @Override
    public int getVersao() {
        return ConstantsMobile.VERSAO_SISTEMA_SINCRONIZACAO;
    }

    @RequestMapping(value = "/rest/mobile/getHasNewVersion/{codigoVersao}", method = RequestMethod.GET)
    public DataPackage getHasNewVersion(
            @PathVariable(value = "codigoVersao") String codigoVersao
    ) {

        DataPackage data = new DataPackage();
        try {

            // OK is set first and overwritten by the catch if the count cannot be obtained;
            // timestamp and version remain in both cases.
            data.setDataAtualizacao(new Date().getTime());
            data.setCodStatus(ConstantsMobile.COD_STATUS_OK);
            data.setVersao(ConstantsMobile.VERSAO_SISTEMA_SINCRONIZACAO);
            // The JSON goes into zipFileData as plain text, neither zipped nor hex-encoded, so the
            // client must read this field differently from the stock package.
            data.setZipFileData(getHasNewVersionInternal(codigoVersao));

        } catch (Throwable t) {
            error(t);
            data.setCodStatus(ConstantsMobile.COD_STATUS_ERROR);
            data.setObservacao(t.getMessage());
        }
        return data;
    }

    public String getHasNewVersionInternal(String codigoVersao) throws Exception {
        // A blank code counts from 0; a non-numeric code throws NumberFormatException and ends as
        // an error status.
        Long codigo = 0l;
        if (
                codigoVersao != null
                        &&
                        codigoVersao.trim().length() > 0
                ) {
            codigo = new Long(codigoVersao);
        }

        long versoes = serviceVersaoVersoes.getCountNovasVersoes(codigo, EnumConstSistemas.APP_TOUCH_MOBILE);
        DataCountNewVersao d = new DataCountNewVersao();
        d.setCountNewVersion(versoes);
        return toJson(d);
    }

}
