/*
 * Answers pre-sale queries driven by an XML layout. The root's class attribute names the mapped
 * entity, its field children list the properties to project and the column names to return them
 * under, its restrictions child gives equality filters, and nested entidade children describe
 * related lists to attach to each row. processaMensagem parses the layout and calls
 * createCriteria, which runs one Hibernate Criteria query and, through setSubEntities, calls
 * itself again for each nested entity and row, building a tree of maps. getPreVendasEmAberto is a
 * separate fixed HQL query.
 */
package com.fenrevio.basementorwebservices.dao.impl;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorexceptions.exceptions.impl.jdom.ExceptionJDom;
import com.fenrevio.basementorexceptions.exceptions.impl.prevenda.EnumExcepPreVenda;
import com.fenrevio.basementorexceptions.exceptions.impl.prevenda.ExceptionPreVenda;
import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.fenrevio.basementorservice.dao.DaoGenericImpl;
import com.fenrevio.basementortools.tools.jdom.ToolJdom;
import com.fenrevio.basementorwebservices.dao.interfaces.DaoWEBPreVendaCupomFiscal;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.sql.JoinType;
import org.hibernate.transform.AliasToEntityMapResultTransformer;
import org.jdom2.Element;
import org.springframework.stereotype.Repository;

@Repository
public class DaoWEBPreVendaCupomFiscalImpl extends DaoGenericImpl implements DaoWEBPreVendaCupomFiscal {

    /**
     * Returns a map with two keys: "data", the list of row maps, and "entidade", the parsed root
     * element itself.
     */
    Map<String, Object> processaMensagem(String layoutMensagem) throws ExceptionJDom, ExceptionPreVenda, ExceptionIO, ExceptionReflection {
        //Pega o elemento principal
        Element entidade = ToolJdom.getRootElement(layoutMensagem);
        //pega as restrições
        Element restrictions
                = entidade.getChild("restrictions");
        //Pesquisa os dados com as restrições
        List<Map<String, Object>> data
                = createCriteria(entidade,
                        convertRestrictionsElemToHash(restrictions.getChildren()));
        //Monta o Objeto de retorno
        HashMap<String, Object> h = new HashMap<>();
        h.put("data", data);
        h.put("entidade", entidade);
        return h;
    }

    /**
     * Cria o criteria e faz a pesquisa da entidade desejada.
     *
     * @param entidade
     * @param restrictions
     * @return
     * @throws ExceptionPreVenda
     * @throws ExceptionReflection
     */
    private List<Map<String, Object>> createCriteria(Element entidade, List<Map<String, Object>> restrictions) throws ExceptionPreVenda, ExceptionReflection {
        //pega o nome da classe 
        String nomeEntidade = entidade.getAttributeValue("class");
        Criteria c = criteria(nomeEntidade);
        ProjectionList projections = Projections.projectionList();
        Set<String> aliases = new HashSet<>();
        //carrega os campos desejados
        List<Element> fields
                = entidade.getChildren("field");
        for (Element field : fields) {
            String fieldName = field.getAttributeValue("name");
            String alias = field.getAttributeValue("alias");
            String fieldNameTableCupom = field.getAttributeValue("column_cupom");
            // Set.add returns false for an alias already seen, so each association path is joined
            // only once even when several fields read through it. The alias serves as both path
            // and join name, so a field named "x.y" reads property y through a left join on x that
            // keeps rows where x is absent.
            if (alias != null && aliases.add(alias)) {
                c.createAlias(alias, alias, JoinType.LEFT_OUTER_JOIN);
            }

            // The column_cupom attribute becomes the projection alias and so the key of this value
            // in each result map. setSubEntities later looks values up by these keys through
            // keyName.
            projections.add(Projections.alias(Projections.property(fieldName), fieldNameTableCupom));
        }

        // The projection must be in place before list() runs. The transformer below then turns
        // each projected row into an alias-to-value map instead of an Object array.
        c.setProjection(projections);
        //Seta as restrições
        setRestrictions(restrictions, c);
        //Transforma em mapa
        c.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE);
        //Pega os Dados
        List<Map<String, Object>> data = c.list();
        //Carrega as sub entidades
        List<Element> entities = entidade.getChildren("entidade");
        // Children are fetched only after the parent rows exist, because each child query is
        // filtered by a value taken from a parent row.
        if (entities != null
                && entities.size() > 0) {
            setSubEntities(data, entities);
        }

        return data;
    }

    /**
     * Adiciona as restrições de igualdade ao criteria.
     *
     * @param restrictions
     * @param c
     * @throws ExceptionPreVenda
     * @throws ExceptionReflection
     */
    private void setRestrictions(List<Map<String, Object>> restrictions, Criteria c) throws ExceptionPreVenda, ExceptionReflection {
        // Each restriction becomes an equality that is combined with AND. An empty list leaves the
        // query unfiltered and returns every row of the entity.
        for (Map<String, Object> e : restrictions) {
            String field = (String) e.get("field");
            String value = (String) e.get("value");
            String type = (String) e.get("type");
            c.add(Restrictions.eq(field, convertStringToObject(type, value)));
        }
    }

    /**
     * Converte os objetos.
     *
     * @param classe
     * @param value
     * @return
     * @throws ExceptionPreVenda
     * @throws ExceptionReflection
     */
    private Object convertStringToObject(String classe, String value) throws ExceptionPreVenda, ExceptionReflection {
        Class<?> classField;
        try {
            // type must be a fully qualified class name such as java.lang.Integer. An unknown name
            // raises ExceptionReflection, and a loadable class not handled below raises
            // ExceptionPreVenda with TIPO_DADOS_NAO_SUPORTADO.
            classField = Class.forName(classe);
            //Custom Classes
            if (classField.equals(Double.class)) {
                // Null or blank text yields zero for the numeric types, so a blank restriction
                // matches rows holding 0. For example, type java.lang.Integer with value " "
                // returns 0, while "42" returns 42; non-numeric text throws NumberFormatException,
                // which is not caught here.
                if (value == null || value.trim().length() == 0) {
                    return 0D;
                }
                return new Double(value);
            }
            if (classField.equals(Float.class)) {
                if (value == null || value.trim().length() == 0) {
                    return 0f;
                }
                return new Float(value);
            }
            if (classField.equals(Integer.class)) {
                if (value == null || value.trim().length() == 0) {
                    return 0;
                }
                return new Integer(value);
            }
            if (classField.equals(Short.class)) {
                if (value == null || value.trim().length() == 0) {
                    return (short) 0;
                }
                return new Short(value);
            }
            if (classField.equals(Long.class)) {
                if (value == null || value.trim().length() == 0) {
                    return 0L;
                }
                return new Long(value);
            }
            if (classField.equals(Date.class)) {
                if (value == null || value.trim().length() == 0) {
                    return null;
                }
                try {
                    // Dates must be written as day/month/year followed by a 24-hour time with
                    // seconds. Blank text returns null for both Date and Timestamp, and unparsable
                    // text is logged and rethrown as ExceptionPreVenda ERRO_CONVERTER_VALORES.
                    return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(value);
                } catch (ParseException ex) {
                    doLogError(ex);
                    throw new ExceptionPreVenda(EnumExcepPreVenda.ERRO_CONVERTER_VALORES, new Object[]{ex.getMessage()});
                }
            }
            if (classField.equals(Timestamp.class)) {
                if (value == null || value.trim().length() == 0) {
                    return null;
                }
                try {
                    Date d = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(value);
                    return new Timestamp(d.getTime());
                } catch (ParseException ex) {
                    doLogError(ex);
                    throw new ExceptionPreVenda(EnumExcepPreVenda.ERRO_CONVERTER_VALORES, new Object[]{ex.getMessage()});
                }
            }
            if (classField.equals(String.class)) {
                return value;
            }

            throw new ExceptionPreVenda(EnumExcepPreVenda.TIPO_DADOS_NAO_SUPORTADO, new Object[]{classField});
        } catch (ClassNotFoundException ex) {
            doLogError(ex);
            throw new ExceptionReflection(ex);
        }
    }

    /**
     * Pega as sub entidades. Salva no campo fieldName de cada registro o resultado.
     *
     * @param data
     * @param entities
     * @throws ExceptionPreVenda
     */
    private void setSubEntities(List<Map<String, Object>> data, List<Element> entities) throws ExceptionPreVenda, ExceptionReflection {
        // One extra query runs for every parent row and every nested entidade element, so 50 rows
        // with 2 sub-entities cost 100 further queries, and each of those may recurse again.
        for (Map<String, Object> hash : data) {
            for (Element element : entities) {
                String fieldName = element.getAttributeValue("fieldName");
                String keyName = element.getAttributeValue("keyName");
                String field = element.getAttributeValue("field");
                Object object = hash.get(keyName);
                // A parent row without the key value gets an empty list instead of a query, so the
                // fieldName entry is present in every row.
                if (object == null) {
                    hash.put(fieldName, new ArrayList<>());
                    continue;
                }

                HashMap<String, Object> h = new HashMap<>();
                h.put("field", field);
                h.put("value", object.toString());
                // The value travels as text plus its runtime class name and is converted back by
                // convertStringToObject, so a Long 7 becomes the restriction field = 7L. Any
                // runtime type outside that method's list ends in TIPO_DADOS_NAO_SUPORTADO.
                h.put("type", object.getClass().getCanonicalName());
                List<Map<String, Object>> restrictions = new ArrayList<>();
                restrictions.add(h);
                List<Map<String, Object>> subData = createCriteria(element, restrictions);
                hash.put(fieldName, subData);
            }
        }
    }

    /**
     * Copies the field, value and type attributes of each restriction element into a map under the
     * same keys, which is the shape that setRestrictions reads. A missing attribute is stored as
     * null.
     */
    private List<Map<String, Object>> convertRestrictionsElemToHash(List<Element> restrictions) {
        List<Map<String, Object>> hashList = new ArrayList<>();
        for (Element rest : restrictions) {
            String field = rest.getAttributeValue("field");
            String value = rest.getAttributeValue("value");
            String type = rest.getAttributeValue("type");

            HashMap<String, Object> h = new HashMap<>();
            h.put("field", field);
            h.put("value", value);
            h.put("type", type);
            hashList.add(h);
        }
        return hashList;
    }

    @Override
    public List<Map<String, Object>> getPreVendasEmAberto(Long idEmpresa) {
        // Selects the given company's pre-sales whose realizado flag is NAO. The customer name and
        // CNPJ are left-joined, so pre-sales with no customer or complement still appear, with
        // those columns null.
        String hql = "select p.identificador as ID_PRE_VENDA, "
                + " p.nrPreVenda as NR_PRE_VENDA, "
                + " p.valorTotal as VALOR_TOTAL, p.dataCadastro as DATA_CADASTRO, pes.nome as CLIENTE, c.cnpj as CNPJ from PreVendaCupomFiscal p "
                + " inner join p.empresa e left join p.pessoa pes left join pes.complemento c "
                + "where  p.realizado = :nao and e.identificador=:idEmpresa";
        Query q = query(hql);
        q.setLong("idEmpresa", idEmpresa);
        q.setShort("nao", EnumConstantsMentorSimNao.NAO.value);
        return toHashList(q);
    }
}
