/*
 * Keeps one LoteFabricacao per grid colour flagged as its single lot (loteUnico = 1), looking it
 * up and creating it when absent.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.GradeCor;
import com.fenrevio.basementor.model.vo.LoteFabricacao;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceLoteFabricacao;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceLoteFabricacaoImpl extends ServiceGenericImpl<LoteFabricacao> implements ServiceLoteFabricacao {

    /**
     * The single lot of a grid colour that is not tracked by lots, created at its first use.
     */
    @Override
    public LoteFabricacao findOrCreateLoteUnico(GradeCor gradeCor) {
        // Both conditions are needed: a grid colour can also have ordinary lots, and those must
        // not be returned here.
        LoteFabricacao lote = first(criteria()
                .add(Restrictions.eq("gradeCor", gradeCor))
                .add(Restrictions.eq("loteUnico", (short) 1)));
        if (lote == null) {
            lote = new LoteFabricacao();
            lote.setGradeCor(gradeCor);
            // The flag must be 1 so the lookup above finds this lot on later calls.
            lote.setLoteUnico((short) 1);
            // Saved inside the caller's transaction before the lot is returned.
            saveOrUpdate(lote);
        }
        return lote;
    }
}
