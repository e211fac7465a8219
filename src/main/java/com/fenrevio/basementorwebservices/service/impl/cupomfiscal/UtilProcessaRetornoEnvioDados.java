/*
 * Turns an XML reply message into objects. The message is parsed with JDOM, the root's class
 * attribute is read, and that name plus the root's child elements are handed to a DAO that builds
 * the objects. Reflection and parse failures are logged and rethrown wrapped in the project's own
 * exception types.
 */
package com.fenrevio.basementorwebservices.service.impl.cupomfiscal;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.jdom.ExceptionJDom;
import com.fenrevio.basementorexceptions.exceptions.impl.parse.ExceptionParseObject;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.basementortools.tools.jdom.ToolJdom;
import com.fenrevio.basementorwebservices.dao.interfaces.DaoWEBSincrCupomFiscalRetEnvioDados;

import java.lang.reflect.InvocationTargetException;
import java.text.ParseException;
import java.util.List;

import org.apache.log4j.Logger;
import org.jdom2.Element;

class UtilProcessaRetornoEnvioDados {

    /**
     * The DAO is fetched from the Spring context when each instance is constructed, so the context
     * must be ready before this class is created.
     */
    private DaoWEBSincrCupomFiscalRetEnvioDados daoRetEnvioDados
            = ConfApplicationContext.getBean(DaoWEBSincrCupomFiscalRetEnvioDados.class);
    private static Logger logger = Logger.getLogger(UtilProcessaRetornoEnvioDados.class);

    /**
     * Each caught exception is logged with its class as the message before being wrapped.
     * ParseException becomes ExceptionParseObject with an empty argument array, and the
     * reflection-related exceptions become ExceptionReflection. Because IllegalArgumentException
     * is unchecked, catching it also wraps any such error raised anywhere inside the try block.
     */
    public List<Object> processaRetorno(String mensagem) throws ExceptionJDom, ExceptionReflection, ExceptionParseObject, ExceptionIO {
        try {
            Element root = ToolJdom.getRootElement(mensagem);
            // JDOM returns null when the root has no class attribute, and that null is passed to
            // the DAO as is.
            String classe = root.getAttributeValue("class");
            return daoRetEnvioDados.processObjects(classe, root.getChildren());
        } catch (ClassNotFoundException ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionReflection(ex);
        } catch (InstantiationException ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionReflection(ex);
        } catch (IllegalAccessException ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionReflection(ex);
        } catch (NoSuchFieldException ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionReflection(ex);
        } catch (NoSuchMethodException ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionReflection(ex);
        } catch (IllegalArgumentException ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionReflection(ex);
        } catch (ParseException ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionParseObject(ex, new Object[]{});
        } catch (InvocationTargetException ex) {
            logger.error(ex.getClass(), ex);
            throw new ExceptionReflection(ex);
        }
    }
}
