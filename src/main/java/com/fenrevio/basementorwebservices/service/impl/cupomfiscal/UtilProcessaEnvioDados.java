/*
 * Turns a sync request into data. The request's XML configuration text is parsed into a JDOM root
 * element. That element and the request go to the sync DAO bean, looked up from the application
 * context, and the list the DAO builds is returned unchanged.
 */
package com.fenrevio.basementorwebservices.service.impl.cupomfiscal;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.jdom.ExceptionJDom;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.basementortools.tools.jdom.ToolJdom;
import com.fenrevio.basementorwebservices.dao.interfaces.DaoWEBSincronizaCupomFiscal;
import com.fenrevio.basementorwebservices.model.cupomfiscal.WebSolDadosSincronizar;

import java.util.List;

import org.jdom2.Element;

class UtilProcessaEnvioDados {

    List<Object> processaMensagem(WebSolDadosSincronizar sol) throws ExceptionJDom, ExceptionIO {
        // Parsing happens first, so malformed or unreadable XML ends the call with ExceptionJDom
        // or ExceptionIO before the DAO is reached.
        Element entidade = ToolJdom.getRootElement(sol.getXmlConfi());
        return getDadosSincronizaCupom(entidade, sol);
    }

    private List<Object> getDadosSincronizaCupom(Element entidade, WebSolDadosSincronizar sol) {
        return ConfApplicationContext.getBean(DaoWEBSincronizaCupomFiscal.class).getDadosSincronizaCupom(sol, entidade);
    }
}
