/*
 * Prepares an incoming non-fiscal receipt for saving and then saves it. If a stored Cupom has the
 * same COO number and fiscal printer, the receipt is pointed at that stored Cupom, and the Cupom
 * is linked back to the receipt. When the company's receipt options are set to SIM, a value
 * transfer is also attached between the cash register's till account and its back-office account.
 * That transfer carries one credit and one debit bank movement, plus an accounting batch when the
 * company's accounting settings ask for entries from receipts. Per-company options and accounting
 * settings are cached in two maps that live as long as the instance.
 */
package com.fenrevio.basementorwebservices.service.impl.cupomfiscal;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementor.model.vo.CaixaFiscal;
import com.fenrevio.basementor.model.vo.Cupom;
import com.fenrevio.basementor.model.vo.CupomNaoFiscal;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.EmpresaContabilidade;
import com.fenrevio.basementor.model.vo.ImpressoraFiscal;
import com.fenrevio.basementor.model.vo.Lancamento;
import com.fenrevio.basementor.model.vo.LoteContabil;
import com.fenrevio.basementor.model.vo.MovimentoBancario;
import com.fenrevio.basementor.model.vo.OpcoesCupomFiscal;
import com.fenrevio.basementor.model.vo.TransferenciaContaValor;
import com.fenrevio.basementormessages.MessagesBaseMentor;
import com.fenrevio.basementorservice.service.interfaces.ServiceCaixaFiscal;
import com.fenrevio.basementorservice.service.interfaces.ServiceCupom;
import com.fenrevio.basementorservice.service.interfaces.ServiceCupomNaoFiscal;
import com.fenrevio.basementorservice.service.interfaces.ServiceEmpresaContabilidade;
import com.fenrevio.basementorservice.service.interfaces.ServiceOpcoesCupomFiscal;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;
import com.fenrevio.basementortools.tools.date.ToolDate;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class UtilCupomNaoFiscal {

    /**
     * The service beans are fetched from the application context when the instance is created, so
     * the context must already be started before this class is instantiated.
     */
    private final ServiceCaixaFiscal serviceCaixaFiscal = ConfApplicationContext.getBean(ServiceCaixaFiscal.class);
    private final ServiceCupomNaoFiscal serviceCupomNaoFiscal = ConfApplicationContext.getBean(ServiceCupomNaoFiscal.class);
    private final ServiceCupom serviceCupom = ConfApplicationContext.getBean(ServiceCupom.class);
    private final ServiceEmpresaContabilidade serviceEmpresaContabilidade = ConfApplicationContext.getBean(ServiceEmpresaContabilidade.class);
    private final ServiceOpcoesCupomFiscal serviceOpcoesCupomFiscal = ConfApplicationContext.getBean(ServiceOpcoesCupomFiscal.class);
    /**
     * Both caches are keyed by Empresa, so hits depend on that type's equals and hashCode. A
     * lookup that returns null is stored as null and is indistinguishable from a miss, so it is
     * queried again on every call.
     */
    private final Map<Empresa, EmpresaContabilidade> mapEmpresaCont = new HashMap<>();
    private final Map<Empresa, OpcoesCupomFiscal> mapOpcoesCupom = new HashMap<>();

    /**
     * Both the receipt and its Cupom must be non-null, because the Cupom is dereferenced right
     * away. The order matters: resolve the stored Cupom, link it back, build the transfer from its
     * company, then save. The saved object returned by the service is cast back and returned.
     */
    public CupomNaoFiscal normalizeCupomFiscal(CupomNaoFiscal cupomNaoFiscal) {
        // The lookup uses the incoming Cupom's COO number and printer; when nothing matches, the
        // incoming Cupom is kept as is.
        Cupom cupomBD = findCupomBD(cupomNaoFiscal.getCupom());
        if (cupomBD != null) {
            cupomNaoFiscal.setCupom(cupomBD);
        }
        // This runs after the replacement so that the back-reference is set on the Cupom that will
        // actually be saved with the receipt.
        setMappedByObjects(cupomNaoFiscal);
        // The company is read from the possibly replaced Cupom, so the cached options and
        // accounting settings follow the stored record.
        Empresa empresa = cupomNaoFiscal.getCupom().getEmpresa();
        gerarTransferenciaContaValores(cupomNaoFiscal, getOpcoesCupomFiscal(empresa), getEmpresaContabilidade(empresa));
        return (CupomNaoFiscal) serviceCupomNaoFiscal.saveOrUpdate(cupomNaoFiscal);
    }

    /**
     * Returns the cached receipt options for the company, loading them through the service on the
     * first request.
     */
    private OpcoesCupomFiscal getOpcoesCupomFiscal(Empresa empresa) {
        OpcoesCupomFiscal op = mapOpcoesCupom.get(empresa);
        if (op == null) {
            op = serviceOpcoesCupomFiscal.findByEmpresa(empresa);
            mapOpcoesCupom.put(empresa, op);
        }
        return op;
    }

    /**
     * Same caching pattern as the options: the service is called only when the map has no non-null
     * value for the company.
     */
    private EmpresaContabilidade getEmpresaContabilidade(Empresa empresa) {
        EmpresaContabilidade empresaContabilidade = mapEmpresaCont.get(empresa);
        if (empresaContabilidade == null) {
            empresaContabilidade = serviceEmpresaContabilidade.findByEmpresa(empresa);
            mapEmpresaCont.put(empresa, empresaContabilidade);
        }
        return empresaContabilidade;
    }

    private Cupom findCupomBD(Cupom cupom) {
        return serviceCupom.findByImpressoraCOO(cupom.getNrCOO(), cupom.getImpressoraFiscal());
    }

    private void setMappedByObjects(CupomNaoFiscal cupomNaoFiscal) {
        if (cupomNaoFiscal != null) {
            cupomNaoFiscal.getCupom().setCupomNaoFiscal(cupomNaoFiscal);
        }
    }

    /**
     * Nothing is attached unless the option equals SIM; a null option or a null flag leaves the
     * receipt without a transfer. For type 2, money moves from back-office to till; for any other
     * type, including 1, it moves from till to back-office.
     */
    private void gerarTransferenciaContaValores(CupomNaoFiscal cupomNaoFiscal, OpcoesCupomFiscal opcoesCupomFiscal, EmpresaContabilidade empresaContabilidade) {
        if (opcoesCupomFiscal != null && (opcoesCupomFiscal.getGerarMovBancarioSangriaSuprimento()) != null && (opcoesCupomFiscal.getGerarMovBancarioSangriaSuprimento() == EnumConstantsMentorSimNao.SIM.value)) {
            // A fiscal cash register must exist for the Cupom's printer, because its two value
            // accounts are read without a null check.
            final CaixaFiscal caixaFiscal = findCaixaFiscal(cupomNaoFiscal.getCupom().getImpressoraFiscal());
            final TransferenciaContaValor t = new TransferenciaContaValor();
            if (cupomNaoFiscal.getTipoCupomNaoFiscal() == 2) {
                t.setContaOrigem(caixaFiscal.getContaValorRetaguarda());
                t.setContaDestino(caixaFiscal.getContaValorCaixa());
            } else {
                t.setContaOrigem(caixaFiscal.getContaValorCaixa());
                t.setContaDestino(caixaFiscal.getContaValorRetaguarda());
            }
            t.setHistorico(getHistoricoTransferencia(cupomNaoFiscal));
            t.setDataTransferencia(cupomNaoFiscal.getCupom().getDataMovimentacao());
            // The registration date is the current date, and the update timestamp is the current
            // moment, not the receipt's dates.
            t.setDataCadastro(new Date());
            t.setDataAtualizacao(ToolDate.toTimestamp(new Date()));
            t.setEmpresa(cupomNaoFiscal.getCupom().getEmpresa());
            t.setValor(cupomNaoFiscal.getValor());
            // The movements receive the transfer itself as a back-reference, so each movement
            // points to its owning transfer.
            t.setMovBanc(getMovimentosBancariosTransferencia(cupomNaoFiscal, caixaFiscal, t, empresaContabilidade));
            // The batch must be built after the accounts, history, company, date and value are set
            // on the transfer, because its single entry copies them from the transfer.
            if (empresaContabilidade != null && (empresaContabilidade.getGerarLancamentosCupons() != null) && empresaContabilidade.getGerarLancamentosCupons() == EnumConstantsMentorSimNao.SIM.value) {
                t.setLoteContabil(getLoteContabil(t));
            }
            cupomNaoFiscal.setTransferenciaContaValor(t);
        }
    }

    private CaixaFiscal findCaixaFiscal(ImpressoraFiscal impressoraFiscal) {
        return serviceCaixaFiscal.findByImpressoraFiscal(impressoraFiscal);
    }

    /**
     * Type 1 uses the withdrawal message and type 2 the supply message, both filled with the COO
     * number and the formatted emission date; any other type yields an empty history.
     */
    private String getHistoricoTransferencia(CupomNaoFiscal cupomNaoFiscal) {
        if (cupomNaoFiscal.getTipoCupomNaoFiscal() == 1) {
            return MessagesBaseMentor.getTextDetailsMsg("cupom_nao_fiscal_sangria_transferencia", cupomNaoFiscal.getCupom().getNrCOO(), ToolDate.dateToStr(cupomNaoFiscal.getCupom().getDataEmissao()));
        } else if (cupomNaoFiscal.getTipoCupomNaoFiscal() == 2) {
            return MessagesBaseMentor.getTextDetailsMsg("cupom_nao_fiscal_suprimento_transferencia", cupomNaoFiscal.getCupom().getNrCOO(), ToolDate.dateToStr(cupomNaoFiscal.getCupom().getDataEmissao()));
        }
        return "";
    }

    /**
     * Always two movements, credit first and debit second, both for the full receipt value.
     */
    private List<MovimentoBancario> getMovimentosBancariosTransferencia(CupomNaoFiscal cupomNaoFiscal, CaixaFiscal caixaFiscal, TransferenciaContaValor t, EmpresaContabilidade empresaContabilidade) {
        List<MovimentoBancario> movimentos = new ArrayList<>();
        movimentos.add(getMovimentoBancarioCredito(cupomNaoFiscal, caixaFiscal, t, empresaContabilidade));
        movimentos.add(getMovimentoBancarioDebito(cupomNaoFiscal, caixaFiscal, t, empresaContabilidade));
        return movimentos;
    }

    /**
     * Credit movement, flagged with debCred 1, timestamped from the Cupom's emission date and
     * time. Type 1 credits the back-office account and type 2 credits the till account; any other
     * type leaves the account and history unset. It is marked contabilizado SIM only when the
     * accounting settings generate entries for receipts, otherwise NAO.
     */
    private MovimentoBancario getMovimentoBancarioCredito(CupomNaoFiscal cupomNaoFiscal, CaixaFiscal caixaFiscal, TransferenciaContaValor t, EmpresaContabilidade empresaContabil) {
        MovimentoBancario m = new MovimentoBancario();
        m.setDataCadastro(new Date());
        m.setDataLancamento(ToolDate.toTimestamp(cupomNaoFiscal.getCupom().getDataEmissao(),
                cupomNaoFiscal.getCupom().getHoraEmissao()));
        m.setEmpresa(cupomNaoFiscal.getCupom().getEmpresa());
        m.setDebCred((short) 1);
        // The type is compared as a Short object here, so a null type throws NullPointerException.
        if (cupomNaoFiscal.getTipoCupomNaoFiscal().equals((short) 1)) {
            m.setContaValor(caixaFiscal.getContaValorRetaguarda());
            m.setHistorico(MessagesBaseMentor.getTextDetailsMsg("cupom_nao_fiscal_sangria", cupomNaoFiscal.getCupom().getNrCOO(), ToolDate.dateToStr(cupomNaoFiscal.getCupom().getDataEmissao())));
        } else if (cupomNaoFiscal.getTipoCupomNaoFiscal().equals((short) 2)) {
            m.setContaValor(caixaFiscal.getContaValorCaixa());
            m.setHistorico(MessagesBaseMentor.getTextDetailsMsg("cupom_nao_fiscal_suprimento", cupomNaoFiscal.getCupom().getNrCOO(), ToolDate.dateToStr(cupomNaoFiscal.getCupom().getDataEmissao())));
        }
        m.setValor(cupomNaoFiscal.getValor());
        if ((empresaContabil != null) && (empresaContabil.getGerarLancamentosCupons() != null)
                && (empresaContabil.getGerarLancamentosCupons() == EnumConstantsMentorSimNao.SIM.value)) {
            m.setContabilizado(EnumConstantsMentorSimNao.SIM.value);
        } else {
            m.setContabilizado(EnumConstantsMentorSimNao.NAO.value);
        }
        m.setTransferenciaValor(t);
        return m;
    }

    /**
     * Debit movement, flagged with debCred 0, mirroring the credit one. Type 1 debits the till
     * account and type 2 debits the back-office account, so each transfer nets to zero across the
     * two accounts. Its history text is built inline rather than taken from the message bundle.
     */
    private MovimentoBancario getMovimentoBancarioDebito(CupomNaoFiscal cupomNaoFiscal, CaixaFiscal caixaFiscal, TransferenciaContaValor t, EmpresaContabilidade empresaContabil) {
        MovimentoBancario m = new MovimentoBancario();
        m.setDataCadastro(new Date());
        m.setDataLancamento(ToolDate.toTimestamp(cupomNaoFiscal.getCupom().getDataEmissao(), cupomNaoFiscal.getCupom().getHoraEmissao()));
        m.setEmpresa(cupomNaoFiscal.getCupom().getEmpresa());
        m.setDebCred((short) 0);
        if (cupomNaoFiscal.getTipoCupomNaoFiscal().equals((short) 1)) {
            m.setContaValor(caixaFiscal.getContaValorCaixa());
            m.setHistorico("Movimento Financeiro gerado pela sangria nr " + cupomNaoFiscal.getCupom().getNrCOO() + " do dia " + ToolDate.dateToStr(cupomNaoFiscal.getCupom().getDataEmissao()));
        } else if (cupomNaoFiscal.getTipoCupomNaoFiscal().equals((short) 2)) {
            m.setContaValor(caixaFiscal.getContaValorRetaguarda());
            m.setHistorico("Movimento Financeiro gerado pelo suprimento nr " + cupomNaoFiscal.getCupom().getNrCOO() + " do dia " + ToolDate.dateToStr(cupomNaoFiscal.getCupom().getDataEmissao()));
        }
        m.setValor(cupomNaoFiscal.getValor());
        if ((empresaContabil != null) && (empresaContabil.getGerarLancamentosCupons() != null)
                && (empresaContabil.getGerarLancamentosCupons() == EnumConstantsMentorSimNao.SIM.value)) {
            m.setContabilizado(EnumConstantsMentorSimNao.SIM.value);
        } else {
            m.setContabilizado(EnumConstantsMentorSimNao.NAO.value);
        }
        m.setTransferenciaValor(t);
        return m;
    }

    /**
     * Builds a batch with indicator 0, dated on the transfer date, for the transfer's company. The
     * batch holds exactly one entry created from the transfer.
     */
    private LoteContabil getLoteContabil(TransferenciaContaValor t) {
        LoteContabil lote = new LoteContabil();
        lote.setDataCadastro(new Date());
        lote.setEmpresa(t.getEmpresa());
        lote.setIndicador(0);
        lote.setDataLote(t.getDataTransferencia());
        // The batch's entry list is expected to be initialized by LoteContabil itself, since it is
        // added to without being created here.
        lote.getLancamentos().add(getLancamentoLoteContabil(t, lote));
        return lote;
    }

    /**
     * The entry credits the chart account of the transfer's origin and debits that of its
     * destination. For a type 1 receipt, the origin is the till, so the till's chart account is
     * credited and the back-office one debited. It is marked as generated and copies the history,
     * standard history and value from the transfer.
     */
    private Lancamento getLancamentoLoteContabil(TransferenciaContaValor t, LoteContabil lote) {
        Lancamento lancamento = new Lancamento();
        lancamento.setLoteContabil(lote);
        // The date is read back through the batch just assigned, so the entry always shares the
        // batch date.
        lancamento.setDataLancamento(lancamento.getLoteContabil().getDataLote());
        lancamento.setDataCadastro(new Date());
        lancamento.setGerado(EnumConstantsMentorSimNao.SIM.value);
        lancamento.setPlanoContaCred(t.getContaOrigem().getPlanoConta());
        lancamento.setPlanoContaDeb(t.getContaDestino().getPlanoConta());
        lancamento.setHistorico(t.getHistorico());
        lancamento.setHistoricoPadrao(t.getHistoricoPadrao());
        lancamento.setValor(t.getValor());
        // The results center comes from the company's data record, so the batch company must have
        // non-null company data.
        lancamento.setCentroResultadoContFin(lote.getEmpresa().getEmpresaDados().getCentroResultadoContFin());
        return lancamento;
    }
}
