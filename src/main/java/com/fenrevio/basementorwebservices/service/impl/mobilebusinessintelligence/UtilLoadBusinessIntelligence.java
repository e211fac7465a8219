/*
 * Turns the business intelligence reports linked to a user into mobile transfer objects, and in
 * the other direction runs one report with the parameter values sent back and returns the
 * generated file. Loading goes through loadBIs. For each report it flattens the additional-data
 * tree into one parameter list, and for type 0 reports it also adds the leaf where-condition
 * nodes, tagging each parameter with where it came from. On the build side, setParams uses that
 * tag and a case-insensitive key match to write the values back into a freshly loaded report
 * before the generation service runs.
 */
package com.fenrevio.basementorwebservices.service.impl.mobilebusinessintelligence;

import com.fenrevio.basementor.constants.enums.ConstEnumFormImprBI;
import com.fenrevio.basementor.model.vo.BusinessIntelligence;
import com.fenrevio.basementor.model.vo.BusinessIntelligenceFormGer;
import com.fenrevio.basementor.model.vo.DadoAdicionalBI;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.Usuario;
import com.fenrevio.basementor.model.vo.WhereNodeBI;
import com.fenrevio.basementorexceptions.exceptions.impl.builbusinessintelligence.ExceptionBuildBI;
import com.fenrevio.basementorservice.components.businessintelligence.CompBIDefaultParams;
import com.fenrevio.basementorservice.service.impl.buildbusinessintelligence.model.DataOutputBI;
import com.fenrevio.basementorservice.service.interfaces.ServiceBuildBusinessIntelligence;
import com.fenrevio.basementorservice.service.interfaces.ServiceBusinessIntelligence;
import com.fenrevio.basementorservice.service.interfaces.ServiceEmpresa;
import com.fenrevio.basementorservice.service.interfaces.ServicePessoa;
import com.fenrevio.basementorservice.service.interfaces.ServiceUsuario;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.basementortools.tools.finder.FinderRestrictionsFactory;
import com.fenrevio.basementortools.tools.finder.OpFinder;
import com.fenrevio.basementortools.tools.string.ToolString;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.BusinessIntelligenceLocal;
import com.fenrevio.basementorwebservices.model.sincronizacaomobile.data.send.BusinessIntelligenceParamLocal;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

public class UtilLoadBusinessIntelligence {

    /**
     * Origin tags stamped on each outgoing parameter: 0 for additional data, 1 for where fields.
     * setParams sends tag 0 back to the additional-data tree and any other value to the
     * where-condition tree.
     */
    private final short TIPO_PARAM_DADO_ADICIONAL = 0;
    private final short TIPO_PARAM_WHERE_FIELD = 1;

    /**
     * These beans are looked up when the object is constructed, so the application context must
     * already be initialised at that point.
     */
    private final ServiceEmpresa serviceEmpresa = ConfApplicationContext.getBean(ServiceEmpresa.class);
    private final ServiceUsuario serviceUsuario = ConfApplicationContext.getBean(ServiceUsuario.class);
    private final ServicePessoa servicePessoa = ConfApplicationContext.getBean(ServicePessoa.class);
    private final ServiceBusinessIntelligence serviceBusinessIntelligence = ConfApplicationContext.getBean(ServiceBusinessIntelligence.class);

    private static final Logger logger = Logger.getLogger(UtilLoadBusinessIntelligence.class);

    /**
     * Entry point for the mobile load: fetches the reports linked to the user id through the BI
     * service and converts each one.
     */
    public List<BusinessIntelligenceLocal> getBusinessIntelligenceMobileUsuario(Long idUsuario) {

        List<BusinessIntelligence> bis = this.getBusinessIntelligenceFromUser(idUsuario);
        return loadBIs(bis);
    }

    private List<BusinessIntelligenceLocal> loadBIs(List<BusinessIntelligence> bis) {
        List<BusinessIntelligenceLocal> data = new LinkedList<BusinessIntelligenceLocal>();
        for (BusinessIntelligence bi : bis) {
            // Runs the default-parameter component on the report before its parameters are read in
            // buildParams below.
            CompBIDefaultParams.buildDefValuesParams(bi);
            BusinessIntelligenceLocal loc = new BusinessIntelligenceLocal();

            // Description and notes go through invalid-UTF-8 cleaning, while the identifier is
            // copied unchanged so buildBIToFile can look the report up again.
            loc.setDescricao(ToolString.clearInvalidUTF8Char(bi.getDescricao()));
            loc.setIdentificador(bi.getIdentificador());
            loc.setObservacao(ToolString.clearInvalidUTF8Char(bi.getObservacao()));
            loc.setParametros(buildParams(bi));

            // Each flag is 1 when the report's generation formats include that type. For example,
            // a report offering PDF and HTML gets 1 for the PDF and Html flags and 0 for the other
            // four.
            loc.setLiberarExcel(liberarFormato(bi.getFormatosGeracao(), ConstEnumFormImprBI.EXCEL_XLSX.value));
            loc.setLiberarExcelDireto(liberarFormato(bi.getFormatosGeracao(), ConstEnumFormImprBI.EXCEL_DIRETO.value));
            loc.setLiberarPDF(liberarFormato(bi.getFormatosGeracao(), ConstEnumFormImprBI.PDF.value));
            loc.setLiberarWord(liberarFormato(bi.getFormatosGeracao(), ConstEnumFormImprBI.WORD_DOCX.value));
            loc.setLiberarHtml(liberarFormato(bi.getFormatosGeracao(), ConstEnumFormImprBI.HTML.value));
            loc.setLiberarODT(liberarFormato(bi.getFormatosGeracao(), ConstEnumFormImprBI.ODT.value));

            data.add(loc);
        }
        return data;
    }

    /**
     * Linear scan that returns 1 at the first entry whose format type equals formatoSaida, and 0
     * when nothing matches or the list is empty.
     */
    private Short liberarFormato(List<BusinessIntelligenceFormGer> formatosGeracao, int formatoSaida) {
        for (BusinessIntelligenceFormGer b : formatosGeracao) {
            if (b.getFormatoGeracaoBI().getTipo() == formatoSaida) {
                return 1;
            }
        }
        return 0;
    }

    /**
     * The list holds all additional-data parameters first, then any where-field parameters, in
     * tree order.
     */
    private List<BusinessIntelligenceParamLocal> buildParams(BusinessIntelligence bi) {
        List<BusinessIntelligenceParamLocal> data = new LinkedList<BusinessIntelligenceParamLocal>();
        addDadosAdicionais(bi.getDadosAdicionalBI(), data);
        // Where-condition parameters are added only for type 0 reports that have both an objects
        // part and a model class; any other report carries only additional data.
        if (bi.getTipoBI() == 0) {
            if (bi.getBusinessIntelligenceObjetos() != null) {
                if (bi.getBusinessIntelligenceObjetos().getClasseModeloBI() != null) {
                    getWhereNodes(bi.getBusinessIntelligenceObjetos().getClasseModeloBI().getNodosCondicao(), data);
                }
            }

        }
        return data;
    }

    /**
     * Pre-order recursion, so each item is added just before its descendants. For example, A with
     * children A1 and A2, followed by B, gives A, A1, A2, B. The observation is copied without
     * UTF-8 cleaning.
     */
    private void addDadosAdicionais(List<DadoAdicionalBI> dadosAdicionais, List<BusinessIntelligenceParamLocal> data) {
        for (DadoAdicionalBI d : dadosAdicionais) {
            BusinessIntelligenceParamLocal b = new BusinessIntelligenceParamLocal();

            b.setDescricao(ToolString.clearInvalidUTF8Char(d.getDescricaoParametro()));
            b.setChaveParametro(ToolString.clearInvalidUTF8Char(d.getChaveParametro()));
            b.setIdentificador(d.getIdentificador());
            b.setObservacao(d.getObservacao());
            b.setValor1(getValor(d.getClasseParametro(), d.getValorParametro()));
            b.setValorObrigatorio(d.getValorObrigatorio());
            b.setPermiteAlterarValor(d.getPermitirAlterarValor());
            b.setTipoParametro(TIPO_PARAM_DADO_ADICIONAL);
            b.setClasseValor(d.getClasseParametro());
            data.add(b);
            addDadosAdicionais(d.getDadoAdicionalBIFilhos(), data);
        }
    }

    /**
     * Only leaf nodes become parameters, while nodes with children are descended into, so grouping
     * nodes never reach the mobile list. The loop condition makes a null list add nothing.
     */
    private List<BusinessIntelligenceParamLocal> getWhereNodes(List<WhereNodeBI> nodosCondicao, List<BusinessIntelligenceParamLocal> data) {
        for (int i = 0; nodosCondicao != null && i < nodosCondicao.size(); i++) {
            WhereNodeBI w = nodosCondicao.get(i);
            if (w.getFilhos().isEmpty()) {
                BusinessIntelligenceParamLocal b = new BusinessIntelligenceParamLocal();

                b.setDescricao(ToolString.clearInvalidUTF8Char(w.getDescricao()));
                b.setChaveParametro(ToolString.clearInvalidUTF8Char(w.getChave()));
                b.setIdentificador(w.getIdentificador());
                b.setObservacao(w.getObservacao());

                // A node with travarFiltro 1 is sent as not editable; null or any other value
                // leaves it editable.
                if ((w.getTravarFiltro() != null) && (w.getTravarFiltro() == 1)) {
                    b.setPermiteAlterarValor((short) 0);
                } else {
                    b.setPermiteAlterarValor((short) 1);
                }
                b.setValor1(getValor(w.getClasse(), w.getParametro1()));
                b.setValor2(getValor(w.getClasse(), w.getParametro2()));
                // Where-field parameters are never marked mandatory, unlike additional data, which
                // copies its own flag.
                b.setValorObrigatorio((short) 0);
                b.setTipoParametro(TIPO_PARAM_WHERE_FIELD);
                b.setClasseValor(w.getClasse());
                b.setOperacao(w.getOperacao());
                data.add(b);
            } else {
                getWhereNodes(w.getFilhos(), data);
            }
        }
        return data;
    }

    /**
     * Returns the parameter with invalid UTF-8 characters removed. If cleaning throws, the error
     * is logged and the result is the default value of the restriction finder chosen by the class
     * name, in native string form.
     */
    private String getValor(String classe, String parametro) {
        OpFinder op = FinderRestrictionsFactory.getRestrictions(classe);
        try {
            return ToolString.clearInvalidUTF8Char(parametro);
        } catch (Throwable e) {
            logger.error(e.getClass(), e);
            return op.convertValueToStringNative(op.getDefaultValue());
        }
    }

    private List<BusinessIntelligence> getBusinessIntelligenceFromUser(Long idUsuario) {
        return this.serviceBusinessIntelligence.findBusinessIntelligenceByUser(idUsuario);
    }

    /**
     * Loads the stored report by identifier and overlays the mobile parameter values on it.
     * Company, user and person stay null when their id is absent. The report is then generated in
     * the requested format with an empty extra map, and the resulting file is returned.
     */
    public File buildBIToFile(BusinessIntelligenceLocal businessIntelligenceLocal) throws ExceptionBuildBI {
        BusinessIntelligence bu = (BusinessIntelligence) this.serviceBusinessIntelligence.get(businessIntelligenceLocal.getIdentificador());
        // Must run before generation so the report is built with the values chosen on the mobile
        // side.
        setParams(bu, businessIntelligenceLocal);
        Empresa emp = null;
        Usuario user = null;
        Pessoa pessoa = null;

        if (businessIntelligenceLocal.getIdEmpresa() != null) {
            emp = (Empresa) this.serviceEmpresa.get(businessIntelligenceLocal.getIdEmpresa());
        }
        if (businessIntelligenceLocal.getIdUsuario() != null) {
            user = (Usuario) this.serviceUsuario.get(businessIntelligenceLocal.getIdUsuario());
        }
        if (businessIntelligenceLocal.getIdPessoa() != null) {
            pessoa = (Pessoa) this.servicePessoa.get(businessIntelligenceLocal.getIdPessoa());
        }
        // The format code is unboxed with intValue, so formatoGeracao must be set on the incoming
        // object.
        DataOutputBI out = ConfApplicationContext.getBean(ServiceBuildBusinessIntelligence.class)
                .gerarConverterFormatoImpBI(bu, ConstEnumFormImprBI.get(businessIntelligenceLocal.getFormatoGeracao().intValue()), emp, user, pessoa, new HashMap<>());
        return out.getFile();
    }

    /**
     * Where-field parameters are dropped silently when the stored report lacks an objects part or
     * a model class.
     */
    private void setParams(BusinessIntelligence bu, BusinessIntelligenceLocal businessIntelligenceLocal) {
        for (BusinessIntelligenceParamLocal pl : businessIntelligenceLocal.getParametros()) {
            if (pl.getTipoParametro() == TIPO_PARAM_DADO_ADICIONAL) {
                putDadosAdicionais(pl, bu.getDadosAdicionalBI());
            } else {
                if (bu.getBusinessIntelligenceObjetos() != null) {
                    if (bu.getBusinessIntelligenceObjetos().getClasseModeloBI() != null) {
                        putDadosObjetos(pl, bu.getBusinessIntelligenceObjetos().getClasseModeloBI().getNodosCondicao());
                    }
                }

            }
        }
    }

    /**
     * Depth-first search by key, ignoring case. A match writes both values and stops the scan only
     * at the current level; each non-matching node has its children searched.
     */
    private void putDadosObjetos(BusinessIntelligenceParamLocal pl, List<WhereNodeBI> nodosCondicao) {
        for (WhereNodeBI d : nodosCondicao) {
            if (pl.getChaveParametro().equalsIgnoreCase(d.getChave())) {
                d.setParametro1(pl.getValor1());
                d.setParametro2(pl.getValor2());
                break;
            } else {
                putDadosObjetos(pl, d.getFilhos());
            }
        }
    }

    /**
     * Same search over the additional-data tree, but only valor1 is written, since these
     * parameters carry a single value.
     */
    private void putDadosAdicionais(BusinessIntelligenceParamLocal pl, List<DadoAdicionalBI> dadosAdicionalBI) {
        for (DadoAdicionalBI d : dadosAdicionalBI) {
            if (pl.getChaveParametro().equalsIgnoreCase(d.getChaveParametro())) {
                d.setValorParametro(pl.getValor1());
                break;
            } else {
                putDadosAdicionais(pl, d.getDadoAdicionalBIFilhos());
            }
        }
    }
}
