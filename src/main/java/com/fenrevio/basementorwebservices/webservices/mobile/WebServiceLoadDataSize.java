/*
 * Reports, for a mobile client, how many records each sync item would send since a given
 * timestamp, along with their sum. The GET endpoint delegates to getDataPackageSizeInternal. That
 * method asks ServiceOpcoesSincMobileItem for the items checked for sync, and
 * ServiceWEBMobileLoadData for each item's size. The endpoint then stamps the version and OK
 * status. Any Throwable is logged through error and returned as an error status with its message
 * instead of propagating.
 */
package com.fenrevio.basementorwebservices.webservices.mobile;

import com.fenrevio.basementor.model.vo.OpcoesSincMobileItem;
import com.fenrevio.basementorexceptions.exceptions.impl.mobile.EnumExcepMobile;
import com.fenrevio.basementorexceptions.exceptions.impl.mobile.ExceptionMobile;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.fenrevio.basementorservice.service.interfaces.ServiceOpcoesSincMobileItem;
import com.fenrevio.basementorwebservices.constants.ConstantsMobile;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice.DataPackageSize;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.webservice.DataPackageSizeDetails;
import com.fenrevio.basementorwebservices.service.interfaces.ServiceWEBMobileLoadData;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class WebServiceLoadDataSize extends BaseWebService {

    @Autowired
    ServiceOpcoesSincMobileItem service;
    @Autowired
    ServiceWEBMobileLoadData serviceLoadData;

    @Override
    public int getVersao() {
        return ConstantsMobile.VERSAO_SISTEMA_SINCRONIZACAO;
    }

    @RequestMapping(value = "/rest/mobile/getDataPackageSize/{dataAtualizacao}", method = RequestMethod.GET)
    public DataPackageSize getDataPackageSize(@PathVariable(value = "dataAtualizacao") String lastSinc) {
        DataPackageSize data = new DataPackageSize();
        // This timestamp only matters on failure, because on success the object is replaced by the
        // one getDataPackageSizeInternal builds, which sets its own timestamp.
        data.setDataAtualizacao(new Date().getTime());
        try {
            data = getDataPackageSizeInternal(lastSinc);
            data.setVersao(ConstantsMobile.VERSAO_SISTEMA_SINCRONIZACAO);
            data.setCodStatus(ConstantsMobile.COD_STATUS_OK);
        } catch (Throwable t) {
            error(t);
            // On failure the response is the pre-built object, so it carries the status, the
            // earlier timestamp and the message, but no version, details or total.
            data.setCodStatus(ConstantsMobile.COD_STATUS_ERROR);
            data.setObservacao(t.getMessage());
        }
        return data;
    }

    private DataPackageSize getDataPackageSizeInternal(String lastSincStr) throws ExceptionReflection, ExceptionMobile {
        List<OpcoesSincMobileItem> itens = service.getItensCheckedToSinc();
        // The path value must be numeric: a value such as "abc" throws NumberFormatException,
        // which the endpoint turns into an error status.
        long lastSinc = new Long(lastSincStr);
        int totalReg = 0;
        List<DataPackageSizeDetails> dataDetails = new ArrayList<DataPackageSizeDetails>();
        for (OpcoesSincMobileItem item : itens) {
            // A single item without a sync class aborts the whole computation instead of being
            // skipped, so the client gets no partial sizes.
            if (item.getClassSincItem() == null) {
                throw new ExceptionMobile(EnumExcepMobile.OPCOES_SINC_MOBILE_ITEM_SEM_CLASSE_INF, new Object[]{item});
            }
            DataPackageSizeDetails details = new DataPackageSizeDetails();
            details.setKeyName(item.getChave());
            details.setSize(serviceLoadData.getLoadDataSize(lastSinc, item));
            dataDetails.add(details);
            // The total is an int built by adding each item's size, so sizes 10 and 25 give 35 in
            // totalRegistros.
            totalReg += details.getSize();
        }
        DataPackageSize data = new DataPackageSize();
        data.setPackageDetais(dataDetails);
        data.setTotalRegistros(totalReg);
        data.setDataAtualizacao(new Date().getTime());
        return data;
    }
}
