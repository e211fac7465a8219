/*
 * Exposes a REST endpoint that imports financial titles: the XML request carries a hex-encoded XML
 * list, and each item becomes a Titulo whose company, collection wallet, person, chart account,
 * document type and single managerial accounting entry are resolved through service lookups. Every
 * title is validated before anything is saved. If any title has errors, none is saved and the
 * response details list each error. Otherwise all titles are saved together and the details pair
 * each generated id with its source id. Request scope gives each request its own lookup caches.
 */
package com.fenrevio.basementorwebservices.webservices.importardados;

import com.fenrevio.basementor.model.vo.CarteiraCobranca;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.LancamentoCtbGerencial;
import com.fenrevio.basementor.model.vo.OpcoesFinanceiras;
import com.fenrevio.basementor.model.vo.TipoDoc;
import com.fenrevio.basementor.model.vo.Titulo;
import com.fenrevio.basementorexceptions.exceptions.impl.jaxb.ExceptionJaxb;
import com.fenrevio.basementorservice.service.interfaces.ServiceCarteiraCobranca;
import com.fenrevio.basementorservice.service.interfaces.ServiceCentroCusto;
import com.fenrevio.basementorservice.service.interfaces.ServiceEmpresa;
import com.fenrevio.basementorservice.service.interfaces.ServiceOpcoesFinanceiras;
import com.fenrevio.basementorservice.service.interfaces.ServicePessoa;
import com.fenrevio.basementorservice.service.interfaces.ServicePlanoConta;
import com.fenrevio.basementorservice.service.interfaces.ServicePlanoContaGerencial;
import com.fenrevio.basementorservice.service.interfaces.ServiceTipoDoc;
import com.fenrevio.basementorservice.service.interfaces.ServiceTitulo;
import com.fenrevio.basementorservice.valid.ValidGeneric;
import com.fenrevio.basementorservice.valid.model.ValidContainerItem;
import com.fenrevio.basementortools.tools.date.ToolDate;
import com.fenrevio.basementortools.tools.xtream.ToolXtreamXML;
import com.fenrevio.basementorwebservices.constants.ConstantsWebService;
import com.fenrevio.basementorwebservices.model.RequicaoWebservice;
import com.fenrevio.basementorwebservices.model.RespostaWebService;
import com.fenrevio.basementorwebservices.model.importacao.TitulosTemp;
import com.fenrevio.basementorwebservices.webservices.BaseWebService;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Scope("request")
public class WebServiceImportarDados extends BaseWebService{

    @Autowired
    private ServiceTitulo serviceTitulo;
    @Autowired
    private ServiceOpcoesFinanceiras serviceOpcoesFinanceiras;
    @Autowired
    private ServiceEmpresa serviceEmpresa;
    @Autowired
    private ServiceCarteiraCobranca serviceCarteiraCobranca;
    @Autowired
    private ServicePessoa servicePessoa;
    @Autowired
    private ServicePlanoConta servicePlanoConta;
    @Autowired
    private ServicePlanoContaGerencial servicePlanoContaGerencial;
    @Autowired
    private ServiceCentroCusto serviceCentroCusto;
    @Autowired
    private ServiceTipoDoc serviceTipoDoc;

    @Autowired
    private ValidGeneric<Titulo> validTitulo;

    /**
     * Per-request lookup caches keyed by company, CNPJ and wallet id; a null lookup result is
     * stored too.
     */
    private Map<Empresa, OpcoesFinanceiras> mapOpFinanceiras = new HashMap<>();
    private Map<String, Empresa> mapEmpresas = new HashMap<>();
    private Map<Long, CarteiraCobranca> mapCarteirasCobr = new HashMap<>();
    /**
     * Day-month-year with dashes, used by toDate for every date field of an imported item.
     */
    private String DATE_FORMAT = "dd-MM-yyyy";
    private final int VERSAO = 1;

    @PostMapping(value = "/rest/integracao/importar", produces = "text/xml")
    public String importar(@RequestBody String input) {

        // The status starts as OK and is changed only by a validation failure or a caught
        // exception.
        RespostaWebService d = new RespostaWebService();
        d.setCodStatus(ConstantsWebService.COD_STATUS_OK_NR);
        d.setVersao(VERSAO);
        try {
            RequicaoWebservice req = (RequicaoWebservice) ToolXtreamXML.toObject(RequicaoWebservice.class, input);
            // Any exception from this point on is caught below; the reply then carries the error
            // status and the exception message, with no details.
            isValidReqWebService(req);
            byte[] data = decodeStringHex(req.getMensagem());
            List<Titulo> titulos = readTitulos(new String(data));
            // An empty string means no title had a validation error, so the whole batch is saved;
            // any error blocks the save for every title.
            String validacao = validarTitulos(titulos);
            if (validacao.length() > 0) {
                d.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
                d.setDetalhes(encodeStringHex(buildErrorResp(validacao)));
            } else {
                // The list returned by saveOrUpdate is kept because buildSuccessResp reads the
                // identifiers produced by the save.
                titulos = serviceTitulo.saveOrUpdate(titulos);
                d.setMensagem(getSucessMessage(titulos.size()));
                d.setDetalhes(encodeStringHex(buildSuccessResp(titulos)));
            }
        } catch (Exception e) {
            error(e);
            d.setCodStatus(ConstantsWebService.COD_STATUS_ERRO_NR);
            d.setMensagem(e.getMessage());
        }
        return ToolXtreamXML.toXML(d);
    }

    private String buildErrorResp(String validacao) {
        StringBuilder resp = new StringBuilder();
        resp.append("<detalhes>");
        resp.append(validacao);
        resp.append("</detalhes>");
        return resp.toString();
    }

    /**
     * Validates one title at a time and writes one titulo element for each error item, so a title
     * with two errors appears twice; the result has no wrapping element, which buildErrorResp
     * adds.
     */
    private String validarTitulos(List<Titulo> titulos) {
        StringBuilder sb = new StringBuilder();
        for (Titulo t : titulos) {
            // The shared validator keeps its errors between calls, so it is cleared first to stop
            // one title's errors showing up under the next.
            validTitulo.clearContainer();
            validTitulo.isValidData(t);
            if (validTitulo.hasErrors()) {
                for (ValidContainerItem val : validTitulo.getContainer().getItens()) {
                    sb.append("<titulo>");
                    sb.append("<idOrigem>");
                    sb.append(t.getCodigoAuxiliar());
                    sb.append("</idOrigem>");
                    sb.append("<status>");
                    sb.append(ConstantsWebService.COD_STATUS_ERRO);
                    sb.append("</status>");
                    sb.append("<mensagem>");
                    sb.append(val.getDescricao());
                    sb.append("</mensagem>");
                    sb.append("</titulo>");
                }
            }
        }
        return sb.toString();
    }

    private String buildSuccessResp(List<Titulo> titulos) {
        StringBuilder sb = new StringBuilder();
        sb.append("<detalhes>");
        for (Titulo titulo : titulos) {
            sb.append("<titulo>");
            sb.append("<idGerado>");
            sb.append(titulo.getIdentificador());
            sb.append("</idGerado>");
            sb.append("<idOrigem>");
            sb.append(titulo.getCodigoAuxiliar());
            sb.append("</idOrigem>");
            sb.append("<status>");
            sb.append(ConstantsWebService.COD_STATUS_OK);
            sb.append("</status>");
            sb.append("</titulo>");
        }
        sb.append("</detalhes>");
        return sb.toString();
    }

    private List<Titulo> readTitulos(String conteudoXML) throws ExceptionJaxb {
        TitulosTemp titulosRecebidos = (TitulosTemp) ToolXtreamXML.toObject(TitulosTemp.class, conteudoXML);
        List<Titulo> titulos = new LinkedList<>();
        // Empresa must be set before the wallet lookup, which falls back to the company's options,
        // and gerarLancCtbGerencial must run last because it copies dates, pagRec, observacao,
        // empresa and valor from the title.
        titulosRecebidos.getTitulos().forEach(item -> {
            Titulo t = getTitulo(item.getIdTitulo(), item.getIdOrigem());
            t.setAntecipado(item.getAntecipado());
            t.setEmpresa(getEmpresa(item.getEmpresa()));
            t.setCarteiraCobranca(getCarteiraCobranca(t.getEmpresa(), item.getCarteiraCobranca()));
            t.setDataCadastro(toDate(item.getDataCadastro()));
            t.setDataCompetencia(toDate(item.getDataCompetencia()));
            t.setDataEmissao(toDate(item.getDataEmissao()));
            t.setDataVencimento(toDate(item.getDataVencimento()));
            t.setDataVencimentoBase(toDate(item.getDataVencimentoBase()));
            t.setNumParcTituloEstnota(item.getNumParcTituloEstnota());
            t.setNumeroParcelas(item.getNumeroParcelas());
            t.setObservacao(item.getObservacao());
            t.setPagRec(item.getPagRec());
            t.setPessoa(servicePessoa.getByCPFCNPJAtiva(item.getPessoa()));
            t.setPlanoConta(servicePlanoConta.findByCodigo(item.getPlanoConta()));
            t.setProvisao(item.getProvisao());
            t.setTipoPessoa((short) 8);
            t.setTipoDoc((TipoDoc) serviceTipoDoc.get(item.getTipoDoc()));
            // A comma is taken as the decimal separator: "1234,56" becomes "1234.56" and parses to
            // 1234.56. A value like "1.234,56" turns into "1.234.56" and throws
            // NumberFormatException, which importar's catch-all reports as an error.
            t.setValor(Double.parseDouble(item.getValor().replaceAll(",", ".")));
            gerarLancCtbGerencial(item, t);
            titulos.add(t);
        });
        return titulos;
    }

    /**
     * Clears any existing entries first, so importing a title again replaces its managerial entry
     * rather than adding a second one; each title ends up with exactly one entry.
     */
    private void gerarLancCtbGerencial(TitulosTemp.TituloTemp item, Titulo t) {
        t.getLancCtbGerencial().clear();
        LancamentoCtbGerencial l = new LancamentoCtbGerencial();
        l.setDataCadastro(t.getDataCadastro());
        l.setDataPrevista(t.getDataVencimento());
        // pagRec 0 gives debCred 0; any other pagRec value gives debCred 1.
        if (t.getPagRec().shortValue() == 0) {
            l.setDebCred((short) 0);
        } else {
            l.setDebCred((short) 1);
        }
        l.setEmpresa(t.getEmpresa());
        l.setGerado((short) 0);
        l.setHistorico(t.getObservacao());
        l.setPlanoContaGerencial(servicePlanoContaGerencial.findByCodigo(item.getPlanoContaGerencial()));
        l.setProvRealizado((short) 1);
        l.setTipoLancamento((short) 0);
        // The cost centre is optional; with no code given it is left unset.
        if (item.getCentroCusto() != null) {
            l.setCentroCusto(serviceCentroCusto.findByCodigo(item.getCentroCusto()));
        }
        l.setValor(t.getValor());
        t.getLancCtbGerencial().add(l);
    }

    private Date toDate(String dataStr) {
        return ToolDate.strToDate(dataStr, DATE_FORMAT);
    }

    /**
     * Looks the company up by CNPJ once per request; a null result is cached as well, so an
     * unknown CNPJ is not queried again.
     */
    private Empresa getEmpresa(String cnpj) {
        Empresa emp = mapEmpresas.get(cnpj);
        if (emp == null) {
            emp = serviceEmpresa.findByCnpj(cnpj);
            mapEmpresas.put(cnpj, emp);
        }
        return emp;
    }

    /**
     * A positive id is always fetched from the service and returned if it finds a wallet. A null,
     * zero or negative id, or one with no wallet, falls back to the company's financial options.
     * For example, id 0 returns the default wallet of the company's OpcoesFinanceiras, which is
     * loaded once per company for the request.
     */
    private CarteiraCobranca getCarteiraCobranca(Empresa emp, Long idCarteiraCobr) {
        CarteiraCobranca cart = mapCarteirasCobr.get(idCarteiraCobr);
        if ((idCarteiraCobr != null) && (idCarteiraCobr > 0L)) {
            cart = (CarteiraCobranca) serviceCarteiraCobranca.get(idCarteiraCobr);
            mapCarteirasCobr.put(idCarteiraCobr, cart);
        }
        if (cart != null) {
            return cart;
        }
        OpcoesFinanceiras op = mapOpFinanceiras.get(emp);
        if (op == null) {
            op = serviceOpcoesFinanceiras.findByEmpresa(emp);
            mapOpFinanceiras.put(emp, op);
        }
        return op.getCarteiraCobranca();
    }

    /**
     * Looks the title up by source id first, then by identifier, and creates a new one if neither
     * finds it. codigoAuxiliar is always overwritten with idOrigem: with idOrigem "" and idTitulo
     * 15, title 15 is loaded and its codigoAuxiliar becomes "".
     */
    private Titulo getTitulo(Long idTitulo, String idOrigem) {
        Titulo t = null;
        if ((idOrigem != null) && (idOrigem.length() > 0)) {
            t = serviceTitulo.getByCodigoAuxiliar(idOrigem);
        }
        if (t == null && ((idTitulo != null) && (idTitulo > 0L))) {
            t = (Titulo) serviceTitulo.get(idTitulo);
        }
        if (t == null) {
            t = new Titulo();
        }
        t.setCodigoAuxiliar(idOrigem);
        return t;
    }

    @Override
    public int getVersao() {
        return VERSAO;
    }
}
