/*
 * Parses XML text with JDOM's SAXBuilder and returns the root element. Malformed XML raises
 * ExceptionJDom, and a read failure raises ExceptionIO.
 */
package com.fenrevio.basementortools.tools.jdom;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.jdom.ExceptionJDom;

import java.io.IOException;
import java.io.StringReader;

import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.jdom2.input.SAXBuilder;

public class ToolJdom {

    public static Element getRootElement(String xml) throws ExceptionJDom, ExceptionIO {
        try {
            // The whole document is built in memory, and the returned element keeps that document
            // as its parent.
            return new SAXBuilder().build(new StringReader(xml)).getRootElement();
        } catch (JDOMException e) {
            throw new ExceptionJDom(e);
        } catch (IOException e) {
            throw new ExceptionIO(e);
        }
    }
}
