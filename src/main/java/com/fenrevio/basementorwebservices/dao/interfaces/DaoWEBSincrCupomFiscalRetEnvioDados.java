/*
 * Contract for building entities of a named class from JDOM rows. The interface-level annotation
 * runs every call inside a Spring transaction.
 */
package com.fenrevio.basementorwebservices.dao.interfaces;

import com.fenrevio.basementorexceptions.exceptions.impl.parse.ExceptionParseObject;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.fenrevio.basementorservice.dao.DAOGeneric;

import java.lang.reflect.InvocationTargetException;
import java.text.ParseException;
import java.util.List;

import org.jdom2.Element;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
@Transactional
public interface DaoWEBSincrCupomFiscalRetEnvioDados extends DAOGeneric {

    /**
     * classe must be a fully qualified class name. Each row yields one new or found instance, with
     * its field children applied.
     */
    List<Object> processObjects(String classe, List<Element> rows) throws ClassNotFoundException, InstantiationException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException, IllegalArgumentException, ParseException, InvocationTargetException, ExceptionParseObject, ExceptionReflection;

}
