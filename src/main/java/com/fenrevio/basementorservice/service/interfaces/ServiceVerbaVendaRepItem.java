package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.Representante;
import com.fenrevio.basementorservice.dao.DAOGeneric;

/**
 * Its one query takes a Representante entity, not an id.
 */
public interface ServiceVerbaVendaRepItem extends DAOGeneric {

    /**
     * O saldo da verba de venda do representante: a soma dos valores dos seus itens de verba.
     */
    Double pesquisarVerbasVendaRepGeral(Representante rep);
}
