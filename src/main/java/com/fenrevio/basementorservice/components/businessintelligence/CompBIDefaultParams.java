/*
 * Fills report parameters by walking two trees: the report's additional data items and the
 * condition nodes of its model class, each recursing into its children. buildPrefParams writes
 * each entry of a JSON object onto every item or node whose key matches, at any depth;
 * buildDefValuesParams gives each still-null value the default of its class. Defaults touch only
 * nulls, so preferences applied first survive, while preferences applied later overwrite defaults.
 */
package com.fenrevio.basementorservice.components.businessintelligence;

import com.fenrevio.basementor.model.vo.BusinessIntelligence;
import com.fenrevio.basementor.model.vo.DadoAdicionalBI;
import com.fenrevio.basementor.model.vo.WhereNodeBI;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementortools.tools.finder.OpFinder;
import com.fenrevio.basementortools.tools.finder.FinderRestrictionsFactory;
import com.fenrevio.basementortools.tools.json.ToolJson;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Fills the parameter values of a report: the preferred ones of a panel, and the default of its class
 * where a value is still missing.
 */
public class CompBIDefaultParams {

    public static void buildDefValuesParams(BusinessIntelligence bi) {
        defValuesDadosAdicionais(bi.getDadosAdicionalBI());
        defValuesNodos(nodosCondicao(bi));
    }

    /**
     * paramsPref is a JSON object from parameter key to value.
     */
    public static void buildPrefParams(BusinessIntelligence bi, String paramsPref) throws ExceptionIO {
        // A null or blank string leaves every parameter as it is.
        if (paramsPref == null || paramsPref.trim().isEmpty()) {
            return;
        }
        Map<?, ?> pref = (Map<?, ?>) ToolJson.readJson(paramsPref, Map.class);
        for (Map.Entry<?, ?> e : pref.entrySet()) {
            // Non-text values are stored as their toString text; a JSON null clears the matching
            // parameters, which leaves them to the defaults.
            String valor = e.getValue() == null ? null : e.getValue().toString();
            prefDadosAdicionais(bi.getDadosAdicionalBI(), (String) e.getKey(), valor);
            // With no objects or model class the node list is empty, and only the additional data
            // is touched.
            prefNodos(nodosCondicao(bi), (String) e.getKey(), valor);
        }
    }

    private static List<WhereNodeBI> nodosCondicao(BusinessIntelligence bi) {
        if (bi.getBusinessIntelligenceObjetos() == null || bi.getBusinessIntelligenceObjetos().getClasseModeloBI() == null) {
            return Collections.emptyList();
        }
        return bi.getBusinessIntelligenceObjetos().getClasseModeloBI().getNodosCondicao();
    }

    /**
     * The restrictions for the class name give both the default and its conversion to stored text.
     */
    private static String defaultValue(String classe) {
        OpFinder op = FinderRestrictionsFactory.getRestrictions(classe);
        return op.convertValueToStringNative(op.getDefaultValue());
    }

    private static void defValuesDadosAdicionais(List<DadoAdicionalBI> dados) {
        for (DadoAdicionalBI d : dados) {
            // Only null is filled; an empty string counts as set.
            if (d.getValorParametro() == null) {
                d.setValorParametro(defaultValue(d.getClasseParametro()));
            }
            defValuesDadosAdicionais(d.getDadoAdicionalBIFilhos());
        }
    }

    private static void defValuesNodos(List<WhereNodeBI> nodos) {
        for (WhereNodeBI w : nodos) {
            // Only leaf nodes take a default; nodes with children are just walked.
            if (w.getFilhos().isEmpty() && w.getParametro1() == null) {
                w.setParametro1(defaultValue(w.getClasse()));
            }
            defValuesNodos(w.getFilhos());
        }
    }

    private static void prefDadosAdicionais(List<DadoAdicionalBI> dados, String chave, String valor) {
        for (DadoAdicionalBI d : dados) {
            // Case is ignored and a null key never matches; every match is set, not only the
            // first.
            if (chave.equalsIgnoreCase(d.getChaveParametro())) {
                d.setValorParametro(valor);
            }
            prefDadosAdicionais(d.getDadoAdicionalBIFilhos(), chave, valor);
        }
    }

    private static void prefNodos(List<WhereNodeBI> nodos, String chave, String valor) {
        for (WhereNodeBI w : nodos) {
            if (chave.equalsIgnoreCase(w.getChave())) {
                w.setParametro1(valor);
            }
            prefNodos(w.getFilhos(), chave, valor);
        }
    }
}
