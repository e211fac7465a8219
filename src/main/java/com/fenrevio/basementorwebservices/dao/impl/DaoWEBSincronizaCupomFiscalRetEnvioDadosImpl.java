/*
 * Turns XML rows, held as JDOM elements, into entity objects by reflection. A row that carries a
 * search block first loads a matching persisted entity through a Hibernate Criteria query, and a
 * row without one gets a new instance. Each field child names a declared field, and its text is
 * converted to the field type, matched against an existing entity, or built from nested rows. The
 * result is applied through the matching setter. processObjects is the entry point and recurses
 * into itself for nested entities and, through processCollection, for collection items.
 */
package com.fenrevio.basementorwebservices.dao.impl;

import com.fenrevio.basementorexceptions.exceptions.impl.parse.ExceptionParseObject;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.EnumReflection;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementorwebservices.dao.interfaces.DaoWEBSincrCupomFiscalRetEnvioDados;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.jdom2.Element;
import org.springframework.stereotype.Repository;

@Repository
public class DaoWEBSincronizaCupomFiscalRetEnvioDadosImpl extends DaoGenericImpl implements DaoWEBSincrCupomFiscalRetEnvioDados {

    /**
     * Returns one object per row, in row order. Each field and its setter must be declared on the
     * class itself rather than inherited, and the setter parameter must be exactly the field type.
     * Otherwise NoSuchFieldException or NoSuchMethodException aborts the whole call, including any
     * nested rows.
     */
    @Override
    public List<Object> processObjects(String classe, List<Element> rows) throws ClassNotFoundException, InstantiationException, IllegalAccessException, NoSuchFieldException, NoSuchMethodException, IllegalArgumentException, ParseException, InvocationTargetException, ExceptionParseObject, ExceptionReflection {
        Class<?> cl = Class.forName(classe);
        List objects = new ArrayList<>();
        for (Element row : rows) {
            // A found entity is updated in place. Only the fields listed in the row are
            // overwritten, and its other values keep what was loaded.
            Object ob = findObject(row, cl);
            if (ob == null) {
                // Needs an accessible no-argument constructor, or InstantiationException or
                // IllegalAccessException is thrown.
                ob = cl.newInstance();
            }
            for (Element field : row.getChildren("field")) {
                String name = field.getAttributeValue("name");
                String value = field.getAttributeValue("value");
                String isEntity = field.getAttributeValue("isEntity");
                String importar = field.getAttributeValue("importar");
                String fieldToCompare = field.getAttributeValue("fieldToCompare");
                String fieldClassList = field.getAttributeValue("fieldClassList");
                setAcessibleFields(cl);
                Field f = cl.getDeclaredField(name);
                Class classField = f.getType();

                // Derives the setter name from the field name, for example valorTotal gives
                // setValorTotal. An empty name attribute makes charAt(0) throw.
                String methodName = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
                Method method = cl.getDeclaredMethod(methodName, classField);
                Object valueToSet = null;
                // Boolean.valueOf accepts only "true" in any letter case, so any other text treats
                // the field as a plain converted value.
                if (isEntity != null && isEntity.trim().length() > 0 && Boolean.valueOf(isEntity)) {
                    if (importar != null && importar.trim().length() > 0 && Boolean.valueOf(importar)) {
                        if (Collection.class.isAssignableFrom(classField)) {
                            // Collection fields need fieldClassList to hold the fully qualified
                            // item class. A missing attribute fails in Class.forName.
                            Class fieldType = Class.forName(fieldClassList);
                            valueToSet = processCollection(classField, field, cl, fieldType, ob, name, method);
                        } else {
                            // Every child of the field element is processed as a row of the
                            // field's type, and only the first result is kept. With no children,
                            // the setter receives null.
                            List found = processObjects(classField.getCanonicalName(), field.getChildren());
                            if (found.size() > 0) {
                                valueToSet = found.get(0);
                            }
                        }
                    } else {
                        // Looks up an existing entity whose fieldToCompare property equals the
                        // converted value. The result is null when nothing matches.
                        valueToSet = pesquisarEntidade(classField.getCanonicalName(), fieldToCompare, value);
                    }
                } else {
                    // Scalar path: empty numeric text becomes zero, and empty date text becomes
                    // null.
                    valueToSet = convertStringToObject(classField, value);
                }
                method.invoke(ob, valueToSet);
            }
            objects.add(ob);
        }
        return objects;
    }

    private void setAcessibleFields(Class cl) {
        for (Field f : cl.getDeclaredFields()) {
            f.setAccessible(true);
        }
    }

    /**
     * Returns null when the row has no search child, which makes the caller create a new instance.
     * Each condition contributes one equality restriction. The aliases list is shared across
     * conditions so that each association alias is created once per query.
     */
    private Object findObject(Element row, Class cl) throws ClassNotFoundException, ParseException, ExceptionParseObject, ExceptionReflection {
        Element search = row.getChild("search");
        if (search == null) {
            return null;
        }
        System.out.println("Class: " + cl.getCanonicalName());
        Criteria c = criteria(cl);
        List aliases = new LinkedList<>();
        for (Element condition : search.getChildren()) {
            String field = condition.getAttributeValue("field");
            String value = condition.getAttributeValue("value");
            String classType = condition.getAttributeValue("class");
            createAddRestricionsToFindObject(c, field, value, "", classType, aliases);
        }
        // Limits the query to one row so uniqueResult returns the first match, or null when none
        // is found, rather than failing on several.
        c.setMaxResults(1);
        return c.uniqueResult();
    }

    /**
     * Requires a declared getter for the field, for example getItens for itens, or
     * NoSuchMethodException is thrown. The returned collection is always newly built and holds
     * only the items created from the field's row children.
     */
    private Object processCollection(Class<?> classCollection, Element field, Class<?> classCollectionFather, Class<?> classItem, Object found, String fieldName, Method met) throws NoSuchMethodException, IllegalAccessException, IllegalArgumentException, InvocationTargetException, ClassNotFoundException, InstantiationException, NoSuchFieldException, ParseException, ExceptionParseObject, ExceptionReflection {
        String methodName = "get" + Character.toUpperCase(fieldName.charAt(0)) + fieldName.substring(1);
        met = classCollectionFather.getDeclaredMethod(methodName);
        Collection toRet = newCollection(classCollection);
        toRet.addAll(processObjects(classItem.getCanonicalName(), field.getChildren("row")));
        return toRet;
    }

    /**
     * A List field gets a LinkedList and a Set field gets a TreeSet. TreeSet items must be
     * Comparable, or adding them throws ClassCastException. Any other collection type throws
     * ExceptionReflection.
     */
    private Collection newCollection(Class classField) throws ExceptionReflection {
        if (List.class.isAssignableFrom(classField)) {
            return new LinkedList<>();
        }
        if (Set.class.isAssignableFrom(classField)) {
            return new TreeSet<>();
        }
        throw new ExceptionReflection(EnumReflection.TIPO_CLASSE_NAO_SUPORTADO, new Object[]{classField});
    }

    /**
     * Splits a dotted path one segment at a time, creating one alias per segment before the last.
     * For cliente.endereco.cidade, the first pass creates alias cliente on cliente. The second
     * creates alias endereco on cliente.endereco. The third adds the restriction endereco.cidade
     * equal to the value converted to classType. Aliases are keyed only by segment name, so two
     * paths sharing a segment name reuse one alias.
     */
    private void createAddRestricionsToFindObject(Criteria c, String fieldPath, String value, String alias, String classType, List aliasCriados) throws ClassNotFoundException, ParseException, ExceptionParseObject, ExceptionReflection {
        String field = fieldPath;
        // Uses indexOf greater than zero, so a leading dot is not treated as a separator.
        if (field.indexOf(".") > 0) {
            field = fieldPath.substring(0, field.indexOf("."));
            fieldPath = fieldPath.substring(fieldPath.indexOf(".") + 1);
        } else {
            fieldPath = null;
        }
        if (fieldPath != null) {
            if (!aliasCriados.contains(field)) {
                c.createAlias(alias + field, field);
                aliasCriados.add(field);
            }
            alias = field;
            createAddRestricionsToFindObject(c, fieldPath, value, alias + ".", classType, aliasCriados);
        } else {
            c.add(Restrictions.eq(alias + field, convertStringToObject(Class.forName(classType), value)));
        }
    }

    private Object pesquisarEntidade(String canonicalName, String field, String value) throws ClassNotFoundException, ParseException, NoSuchFieldException, ExceptionParseObject, ExceptionReflection {
        // The comparison value is converted to the declared type of that property on the target
        // class, and the property must be declared there directly.
        Class type = Class.forName(canonicalName);
        Field f = type.getDeclaredField(field);
        Criteria c = criteria(canonicalName);
        c.add(Restrictions.eq(field, convertStringToObject(f.getType(), value)));
        c.setMaxResults(1);
        return c.uniqueResult();
    }

    /**
     * Matches only the exact wrapper classes, Date, Timestamp and String. Primitive types such as
     * int fall through to ExceptionReflection. Non-numeric text makes the wrapper constructors
     * throw NumberFormatException.
     */
    private Object convertStringToObject(Class classField, String value) throws ParseException, ExceptionParseObject, ExceptionReflection {
        if (classField.equals(Double.class)) {
            if (value == null || value.trim().length() == 0) {
                return new Double(0.0d);
            }
            return new Double(value);
        } else if (classField.equals(Float.class)) {
            if (value == null || value.trim().length() == 0) {
                return new Float(0.0f);
            }
            return new Float(value);
        } else if (classField.equals(Integer.class)) {
            if (value == null || value.trim().length() == 0) {
                return 0;
            }
            return new Integer(value);
        } else if (classField.equals(Short.class)) {
            if (value == null || value.trim().length() == 0) {
                return (short)0;
            }
            return new Short(value);
        } else if (classField.equals(Long.class)) {
            if (value == null || value.trim().length() == 0) {
                return new Long(0);
            }
            return new Long(value);
        } else if (classField.equals(Date.class)) {
            if (value == null || value.trim().length() == 0) {
                return null;
            }
            // Expects day/month/year with 24-hour time and seconds. SimpleDateFormat is lenient by
            // default and uses the default time zone, and unparseable text throws ParseException.
            return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(value);
        } else if (classField.equals(Timestamp.class)) {
            if (value == null || value.trim().length() == 0) {
                return null;
            }
            Date d = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(value);
            // Built from milliseconds, so the value carries no fraction beyond what the pattern
            // parsed.
            return new Timestamp(d.getTime());
        } else if (classField.equals(String.class)) {
            // Returned unchanged, so a missing attribute sets null and blank text is kept as is.
            return value;
        } else {
            throw new ExceptionReflection(EnumReflection.TIPO_CLASSE_NAO_SUPORTADO, new Object[]{classField});
        }
    }
}
