/*
 * Gives a touch device its connection data from one or more MAC addresses sent in the path. The
 * path value is decoded with decodeStringHexStr, passed through ToolString.refina, and split on
 * ';' into candidate MACs that are tried in order until one matches a registered device. For a
 * match, the device's server address, port, serial, an authentication code and extra key/value
 * settings are returned as JSON passed through encodeStringHex. When nothing matches, the response
 * carries an error status; any Throwable ends in an error status with its message.
 */
package com.fenrevio.basementorwebservices.webservices.touch;

import com.fenrevio.basementor.model.vo.RegDispositivoTouch;
import com.fenrevio.basementorservice.service.interfaces.ServiceRegDispositivoTouch;
import com.fenrevio.basementortools.tools.string.ToolString;
import com.fenrevio.basementorwebservices.constants.ConstantsWebService;
import com.fenrevio.basementorwebservices.model.RespostaWebService;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;
import com.fenrevio.touchvomodel.webservices.touch.output.TEMPRegistroDispositivos;

import java.util.StringTokenizer;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class WebServiceRegistroDispositivos extends BaseWebService {

    /**
     * Injected by Spring and used only to look devices up by MAC address.
     */
    @Autowired private ServiceRegDispositivoTouch service;

    @Override
    public int getVersao() {
        return 2;
    }

    @RequestMapping(value = "/rest/touch/dispositivos/registrarDispositivo/{macAddress}", method = RequestMethod.GET)
    public RespostaWebService getDadosConexao(@PathVariable("macAddress") String macAddress) {
        final RespostaWebService r = new RespostaWebService();
        try {
            // OK is preset and replaced only when no device matches or an exception is thrown.
            r.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
            r.setVersao(getVersao());
            macAddress = decodeStringHexStr(macAddress);
            macAddress = ToolString.refina(macAddress);
            // Example: for "A;B;C", A is queried first; if it finds nothing B is queried, and if B
            // matches, C is never queried. An empty value yields no tokens, so no lookup runs and
            // the error branch is taken.
            StringTokenizer sk = new StringTokenizer(macAddress, ";");
            RegDispositivoTouch disp = null;
            while (disp == null && sk.hasMoreTokens()) {
                String mac = sk.nextToken();
                disp = service.getByMacAddress(mac);
            }
            if (disp != null) {
                TEMPRegistroDispositivos t = new TEMPRegistroDispositivos();
                t.setDescricao(disp.getObservacao());
                // The linked server must be present; a device without one fails here and ends in
                // the catch below.
                t.setIpServidor(disp.getServidorVinculado().getEndereco());
                t.setPorta(disp.getServidorVinculado().getPorta());
                t.setNumeroSerie(disp.getNumeroSerie());
                t.setCodigoAutenticacao(encodeStringHex(t.getNumeroSerie() + t.getIpServidor() + t.getPorta()));
                // Each extra configuration of the device is copied as a key/value pair into the
                // response.
                disp.getOutrasConfiguracoes().forEach(it -> {
                    TEMPRegistroDispositivos.TEMPConfiguracoes conf = new TEMPRegistroDispositivos.TEMPConfiguracoes();
                    conf.setChave(it.getChave());
                    conf.setValor(it.getValor());
                    t.getOutrasConfiguracoes().add(conf);
                });
                r.setDetalhes(encodeStringHex(toJson(t)));
            } else {
                r.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
                r.setMensagem("Nenhum dispositivo encontrado com o número de serie informado.");
            }
            return r;
        } catch (Throwable t) {
            error(t);
            r.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            r.setMensagem(t.getMessage());
            return r;
        }
    }
}
