/*
 * Normalizes a mixed list of fiscal records. Each object is matched against five record types and
 * replaced by the result of that type's normalizer, while objects of any other type pass through
 * untouched.
 */
package com.fenrevio.basementorwebservices.service.impl.cupomfiscal;

import com.fenrevio.basementor.model.vo.ControleCaixaFiscal;
import com.fenrevio.basementor.model.vo.CupomFiscal;
import com.fenrevio.basementor.model.vo.CupomNaoFiscal;
import com.fenrevio.basementor.model.vo.LeituraX;
import com.fenrevio.basementor.model.vo.ReducaoZ;
import com.fenrevio.basementorexceptions.exceptions.impl.reducaoz.ExceptionReducaoZ;

import java.util.LinkedList;
import java.util.List;

public class UtilProcessaRegistros {

    /**
     * The output has the same size and order as the input, and a new helper is created for each
     * matching object. An ExceptionReducaoZ from a normalizer aborts the call and returns nothing.
     */
    public List<Object> processaRegistros(List<Object> objects) throws ExceptionReducaoZ {
        List<Object> processados = new LinkedList<>();
        for (Object o : objects) {
            if (o instanceof CupomFiscal) {
                o = new UtilCupomFiscal().normalizeCupomFiscal((CupomFiscal) o);
            } else if (o instanceof ReducaoZ) {
                o = new UtilReducaoZ().normalizeReducaoZ((ReducaoZ) o);
            } else if (o instanceof CupomNaoFiscal) {
                o = new UtilCupomNaoFiscal().normalizeCupomFiscal((CupomNaoFiscal) o);
            } else if (o instanceof ControleCaixaFiscal) {
                o = new UtilControleCaixaFiscal().normalizeControleCaixa((ControleCaixaFiscal) o);
            } else if (o instanceof LeituraX) {
                o = new UtilLeituraX().normalizeLeituraX((LeituraX) o);
            }
            processados.add(o);
        }
        return processados;
    }
}
