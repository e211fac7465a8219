/*
 * Scans the text for ${...} tags and resolves each tag's trimmed path against the object, walking
 * JavaBeans read methods one dotted name at a time. Each value is spliced in as literal text. A
 * null anywhere on the path, including a null object, gives an empty replacement; a name with no
 * readable property throws ExceptionInvalidData naming the tag.
 */
package com.fenrevio.basementorservice.components.obsdinamica;

import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.EnumExcepInvalidData;
import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fills a text, such as a totem's print template, from an object: each tag ${property} or
 * ${property.property} is replaced by that value of the object (dates as dd/MM/yyyy HH:mm:ss,
 * an empty value as nothing).
 */
public class CompOBSDinamica {

    /**
     * Captures everything up to the first closing brace, so tags do not nest.
     */
    private static final Pattern TAG = Pattern.compile("\\$\\{([^}]*)\\}");

    public static String build(Object obj, String texto) throws ExceptionReflection, ExceptionInvalidData {
        if (texto == null) {
            return null;
        }
        Matcher m = TAG.matcher(texto);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            Object valor = getValor(obj, m.group(1).trim());
            if (valor instanceof Date) {
                valor = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format((Date) valor);
            }
            // quoteReplacement keeps $ and \ in values literal. For a bean whose getCodigo()
            // returns 7, "N. ${codigo}" becomes "N. 7".
            m.appendReplacement(out, Matcher.quoteReplacement(valor == null ? "" : valor.toString()));
        }
        m.appendTail(out);
        return out.toString();
    }

    private static Object getValor(Object obj, String caminho) throws ExceptionReflection, ExceptionInvalidData {
        Object valor = obj;
        for (String nome : caminho.split("\\.")) {
            if (valor == null) {
                return null;
            }
            try {
                PropertyDescriptor found = null;
                for (PropertyDescriptor p : Introspector.getBeanInfo(valor.getClass()).getPropertyDescriptors()) {
                    // Only readable properties count, and the name must match exactly, as
                    // Introspector derives it: getNome gives nome.
                    if (p.getName().equals(nome) && (p.getReadMethod() != null)) {
                        found = p;
                    }
                }
                if (found == null) {
                    throw new ExceptionInvalidData(EnumExcepInvalidData.DADOS_INVALIDOS, "${" + caminho + "}");
                }
                valor = found.getReadMethod().invoke(valor);
            } catch (IntrospectionException | IllegalAccessException | InvocationTargetException e) {
                throw new ExceptionReflection(e);
            }
        }
        return valor;
    }
}
