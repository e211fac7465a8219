/*
 * Service contract for listing, in order, or counting the versions of a system that come after a
 * given version code.
 */
package com.fenrevio.basementorversao.service.interfaces;

import com.fenrevio.basementorservice.dao.DAOGeneric;
import com.fenrevio.basementorversao.constants.EnumConstSistemas;
import com.fenrevio.basementorversao.model.Versoes;

import java.util.List;

public interface ServiceVersaoVersoes extends DAOGeneric {

    List<Versoes> getNovasVersoes(Long codigoVersao, EnumConstSistemas sistema);

    long getCountNovasVersoes(Long codigoVersao, EnumConstSistemas sistema);
}
