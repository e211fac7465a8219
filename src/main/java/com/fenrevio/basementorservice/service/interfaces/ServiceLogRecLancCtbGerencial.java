/*
 * Extends DAOGeneric with a LogRecLancCtbGerencial lookup by dataCadastro and Empresa. It also
 * declares list overloads of saveOrUpdate and delete, each taking a whole batch in one call.
 */
package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.LogRecLancCtbGerencial;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.util.Date;
import java.util.List;

public interface ServiceLogRecLancCtbGerencial extends DAOGeneric {

    LogRecLancCtbGerencial findLog(Date dataCadastro, Empresa empresa);
    List<LogRecLancCtbGerencial> saveOrUpdate(List<LogRecLancCtbGerencial> logs);
    void delete(List<LogRecLancCtbGerencial> logs);
}
