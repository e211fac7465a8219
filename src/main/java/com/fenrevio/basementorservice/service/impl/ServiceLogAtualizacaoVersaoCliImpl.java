/*
 * Records the version that a client's application reports, linked to the matching client-system
 * record and stamped with the server's current time.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.ClienteFinContSisTpBD;
import com.fenrevio.basementor.model.vo.LogAtualizacaoVersaoCli;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceLogAtualizacaoVersaoCli;
import com.fenrevio.touchvomodel.webservices.touch.input.TEMPAtualizacaoSistema;

import java.util.Date;

import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ServiceLogAtualizacaoVersaoCliImpl extends ServiceGenericImpl<LogAtualizacaoVersaoCli> implements ServiceLogAtualizacaoVersaoCli {

    /**
     * Logs the version of the client's application; a client key or application code that is not
     * released logs nothing.
     */
    @Override
    public void inserirLogAtualizacaoSistema(TEMPAtualizacaoSistema info) {
        // Joins the client's systems and the database version type so the client key and
        // application code must match together; setMaxResults(1) keeps uniqueResult from throwing
        // when several rows match.
        ClienteFinContSisTpBD app = (ClienteFinContSisTpBD) criteria(ClienteFinContSisTpBD.class)
                .createAlias("clienteContSistemas", "c").createAlias("tipoBDVersao", "t")
                .add(Restrictions.eq("c.chaveCliente", info.getChaveCliente()))
                .add(Restrictions.eq("t.codigoSistema", info.getCodigoAplicacao()))
                .setMaxResults(1).uniqueResult();
        if (app != null) {
            // A new row on every call, so reporting the same version twice logs it twice.
            LogAtualizacaoVersaoCli log = new LogAtualizacaoVersaoCli();
            log.setClienteFinContSisTpBD(app);
            log.setVersao(info.getVersao());
            // The server clock, not a time sent by the client.
            log.setDataAtualizacao(new Date());
            saveOrUpdate(log);
        }
    }
}
