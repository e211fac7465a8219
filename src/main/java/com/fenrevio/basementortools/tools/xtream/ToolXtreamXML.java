/*
 * Each call builds its own XStream configured for one class, then reads or writes XML with it;
 * read errors become ExceptionJaxb.
 */
package com.fenrevio.basementortools.tools.xtream;

import com.fenrevio.basementorexceptions.exceptions.impl.jaxb.ExceptionJaxb;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.XStreamException;

/**
 * XML of the program's classes through XStream and their XStream annotations.
 */
public class ToolXtreamXML {

    private static XStream xstream(Class<?> type) {
        XStream x = new XStream();
        // Deserialization accepts only types under com.fenrevio and its subpackages, and other
        // classes named in the XML are refused.
        x.allowTypesByWildcard(new String[]{"com.fenrevio.**"});
        x.processAnnotations(type);
        return x;
    }

    public static Object toObject(Class<?> type, String xml) throws ExceptionJaxb {
        try {
            return xstream(type).fromXML(xml);
        } catch (XStreamException e) {
            throw new ExceptionJaxb(e);
        }
    }

    public static String toXML(Object obj) {
        return xstream(obj.getClass()).toXML(obj);
    }
}
