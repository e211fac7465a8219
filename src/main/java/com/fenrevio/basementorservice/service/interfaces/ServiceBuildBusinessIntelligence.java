package com.fenrevio.basementorservice.service.interfaces;

import com.fenrevio.basementor.constants.enums.ConstEnumFormImprBI;
import com.fenrevio.basementor.model.vo.BusinessIntelligence;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementorexceptions.exceptions.impl.builbusinessintelligence.ExceptionBuildBI;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.fenrevio.basementorservice.dao.DAOGeneric;
import com.fenrevio.basementorservice.service.impl.buildbusinessintelligence.model.DataOutputBI;

import java.util.Map;

/**
 * Generates a report, with the values of its parameters, to a file of the given format.
 */
public interface ServiceBuildBusinessIntelligence extends DAOGeneric {

    /**
     * The report with no entity to print. The three overloads share bi, formato, empresa, usuario,
     * pessoa and outrosParams and differ only in how the entity is given. Only the two entity
     * overloads also declare ExceptionReflection.
     */
    DataOutputBI gerarConverterFormatoImpBI(BusinessIntelligence bi, ConstEnumFormImprBI formato, Empresa empresa, Usuario usuario, Pessoa pessoa,
            Map<String, Object> outrosParams) throws ExceptionBuildBI;

    /**
     * The report of one object, such as an order.
     */
    DataOutputBI converterDataResultFormatoImpBI(BusinessIntelligence bi, ConstEnumFormImprBI formato, Empresa empresa, Usuario usuario, Pessoa pessoa,
            Map<String, Object> outrosParams, Object entity) throws ExceptionBuildBI, ExceptionReflection;

    /**
     * The report of the object of the class with the id.
     */
    DataOutputBI converterDataResultFormatoImpBI(BusinessIntelligence bi, ConstEnumFormImprBI formato, Empresa empresa, Usuario usuario, Pessoa pessoa,
            Map<String, Object> outrosParams, Class<?> entity, Long idEntity) throws ExceptionBuildBI, ExceptionReflection;
}
