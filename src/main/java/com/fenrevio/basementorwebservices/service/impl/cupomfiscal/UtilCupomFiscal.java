/*
 * Prepares an incoming fiscal coupon and saves it. normalizeCupomFiscal reads the company's coupon
 * options and swaps in a stored coupon matched by printer and COO. It then points items, grades
 * and payments back at their parents, sets the document model, each item's stock center and each
 * grade's manufacturing lot, and links the pre-sale by number. Finally it adjusts payments and
 * titulos by cancel status and calls saveOrUpdate. Lookups are cached in fields, so one instance
 * reused for many coupons queries options once per company, lots once per grade color, and the
 * stock center and document model once in all.
 */
package com.fenrevio.basementorwebservices.service.impl.cupomfiscal;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementor.constants.enums.EnumConstantsModeloDocFiscal;
import com.fenrevio.basementor.model.vo.CentroEstoque;
import com.fenrevio.basementor.model.vo.Cupom;
import com.fenrevio.basementor.model.vo.CupomFiscal;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.GradeCor;
import com.fenrevio.basementor.model.vo.GradeItemCupomFiscal;
import com.fenrevio.basementor.model.vo.ItemCupomFiscal;
import com.fenrevio.basementor.model.vo.LoteFabricacao;
import com.fenrevio.basementor.model.vo.ModeloDocFiscal;
import com.fenrevio.basementor.model.vo.OpcoesCupomFiscal;
import com.fenrevio.basementor.model.vo.PagamentoCupomFiscal;
import com.fenrevio.basementor.model.vo.PreVendaCupomFiscal;
import com.fenrevio.basementorservice.service.interfaces.ServiceCentroEstoque;
import com.fenrevio.basementorservice.service.interfaces.ServiceCupom;
import com.fenrevio.basementorservice.service.interfaces.ServiceCupomFiscal;
import com.fenrevio.basementorservice.service.interfaces.ServiceLoteFabricacao;
import com.fenrevio.basementorservice.service.interfaces.ServiceModeloDocFiscal;
import com.fenrevio.basementorservice.service.interfaces.ServiceOpcoesCupomFiscal;
import com.fenrevio.basementorservice.service.interfaces.ServicePreVendaCupomFiscal;
import com.fenrevio.basementorspringcontext.ConfApplicationContext;

import java.util.HashMap;
import java.util.Map;

class UtilCupomFiscal {

    /**
     * Filled on first use by getCentroEstoque and then kept for the life of the instance, so every
     * later coupon handled by the same instance gets that stock center whatever its company.
     */
    private CentroEstoque centroEstoque;
    private ModeloDocFiscal modeloDocFiscal;
    /**
     * Services are fetched from the application context while the instance is constructed, so the
     * context must be ready before new UtilCupomFiscal() runs.
     */
    private final ServiceCupomFiscal serviceCupomFiscal = ConfApplicationContext.getBean(ServiceCupomFiscal.class);
    private final ServiceCupom serviceCupom = ConfApplicationContext.getBean(ServiceCupom.class);
    private final ServiceLoteFabricacao serviceLoteFabricacao = ConfApplicationContext.getBean(ServiceLoteFabricacao.class);
    private final ServicePreVendaCupomFiscal servicePreVendaCupomFiscal = ConfApplicationContext.getBean(ServicePreVendaCupomFiscal.class);
    private final ServiceCentroEstoque serviceCentroEstoque = ConfApplicationContext.getBean(ServiceCentroEstoque.class);
    private final ServiceOpcoesCupomFiscal serviceOpcoesCupomFiscal = ConfApplicationContext.getBean(ServiceOpcoesCupomFiscal.class);
    private final ServiceModeloDocFiscal serviceModeloDocFiscal = ConfApplicationContext.getBean(ServiceModeloDocFiscal.class);
    /**
     * Per-instance caches keyed by GradeCor and Empresa; a hit depends on those classes' equals
     * and hashCode.
     */
    private final Map<GradeCor, LoteFabricacao> mapLoteFabricacao = new HashMap<>();
    private final Map<Empresa, OpcoesCupomFiscal> mapOpcoesCupomFiscal = new HashMap<>();

    public CupomFiscal normalizeCupomFiscal(CupomFiscal cupomFiscal) {

        // Options come from the company of the incoming coupon, before any stored coupon replaces
        // it, whereas the stock-center lookup below receives the company of the coupon after
        // replacement.
        OpcoesCupomFiscal opcoesCupomFiscal = findOpcoesCupomFiscal(cupomFiscal.getCupom().getEmpresa());

        // An existing coupon with the same printer and COO replaces the incoming one, so the save
        // updates it instead of inserting a duplicate; it runs first so that the links and the
        // payments below are set on the coupon that is saved.
        Cupom cupomBD = findCupomBD(cupomFiscal.getCupom());
        if (cupomBD != null) {
            cupomFiscal.setCupom(cupomBD);
        }
        setMappedByObjects(cupomFiscal);
        setModeloDocFiscal(cupomFiscal);
        setLoteFabricacaoCentroEstoque(cupomFiscal, opcoesCupomFiscal, cupomFiscal.getCupom().getEmpresa());
        setPreVendaCupomFiscal(cupomFiscal);
        gerarPagamento(cupomFiscal, opcoesCupomFiscal);
        return (CupomFiscal) serviceCupomFiscal.saveOrUpdate(cupomFiscal);
    }

    private Cupom findCupomBD(Cupom cupom) {
        if (cupom != null && cupom.getImpressoraFiscal() != null) {
            return serviceCupom.findByImpressoraCOO(
                    cupom.getNrCOO(),
                    cupom.getImpressoraFiscal());
        }
        // Without a coupon or a printer no lookup happens and the incoming coupon comes back, so
        // the swap in normalizeCupomFiscal sets it to itself.
        return cupom;
    }

    private void setMappedByObjects(CupomFiscal cupomFiscal) {
        cupomFiscal.getCupom().setCupomFiscal(cupomFiscal);
        for (ItemCupomFiscal it : cupomFiscal.getItemCupomFiscal()) {
            it.setCupomFiscal(cupomFiscal);
            // centroEstoque is still null for the first coupon an instance handles;
            // setLoteFabricacaoCentroEstoque runs after this and sets every item's stock center
            // again.
            it.setCentroEstoque(centroEstoque);
            for (GradeItemCupomFiscal g : it.getGrade()) {
                g.setItemCupomFiscal(it);
            }
        }
        cupomFiscal.getCupom().getPagamentoCupomFiscal().forEach(p -> p.setCupom(cupomFiscal.getCupom()));
    }

    private void setLoteFabricacaoCentroEstoque(CupomFiscal cupomFiscal, OpcoesCupomFiscal opCupomFiscal, Empresa empresa) {
        for (ItemCupomFiscal it : cupomFiscal.getItemCupomFiscal()) {
            it.setCentroEstoque(getCentroEstoque(opCupomFiscal, empresa));
            it.getGrade().forEach(g -> {
                LoteFabricacao lote = findLoteFab(g.getGradeCor());
                g.setLoteFabricacao(lote);
            });
        }
    }

    private LoteFabricacao findLoteFab(GradeCor gradeCor) {
        LoteFabricacao lote = mapLoteFabricacao.get(gradeCor);
        // A null from the service is stored but still reads as a miss, so that grade color is
        // queried again on the next call.
        if (lote == null) {
            lote = serviceLoteFabricacao.findOrCreateLoteUnico(gradeCor);
            mapLoteFabricacao.put(gradeCor, lote);
        }
        return lote;
    }


    private OpcoesCupomFiscal findOpcoesCupomFiscal(Empresa empresa) {
        OpcoesCupomFiscal opcoesCupomFiscal = mapOpcoesCupomFiscal.get(empresa);
        // As with lots, a company without options is looked up again on each call, because the
        // cached null cannot be told apart from a miss.
        if (opcoesCupomFiscal == null) {
            opcoesCupomFiscal = serviceOpcoesCupomFiscal.findByEmpresa(empresa);
            mapOpcoesCupomFiscal.put(empresa, opcoesCupomFiscal);
        }
        return opcoesCupomFiscal;
    }

    /**
     * The stock center set in the company's coupon options wins; with no options, or none set
     * there, the company's default center is used.
     */
    private CentroEstoque findCentroEstoqueOpcoesCupomFiscal(OpcoesCupomFiscal op, Empresa empresa) {
        if (op != null && op.getCentroEstoque() != null) {
            return op.getCentroEstoque();
        }
        return serviceCentroEstoque.findCentroEstoquePadraoEmp(empresa);
    }

    private CentroEstoque getCentroEstoque(OpcoesCupomFiscal opcoesCupomFiscal, Empresa empresa) {
        if (centroEstoque == null) {
            centroEstoque = findCentroEstoqueOpcoesCupomFiscal(opcoesCupomFiscal, empresa);
        }
        return centroEstoque;
    }

    private void gerarPagamento(CupomFiscal cupomFiscal, OpcoesCupomFiscal opcoesCupomFiscal) {
        // getCancelado must not be null, and any value other than NAO counts as cancelled. For
        // example, a non-cancelled coupon with one payment has its titulos emptied and the payment
        // left as is. A cancelled coupon without payments is left untouched, titulos included.
        if (cupomFiscal.getCancelado().equals(EnumConstantsMentorSimNao.NAO.value)) {
            if (cupomFiscal.getCupom().getPagamentoCupomFiscal() != null
                    && !cupomFiscal.getCupom().getPagamentoCupomFiscal().isEmpty() && cupomFiscal.getTitulos() != null) {
                cupomFiscal.getTitulos().clear();
            }
        } else if (cupomFiscal.getCupom().getPagamentoCupomFiscal() != null
                && !cupomFiscal.getCupom().getPagamentoCupomFiscal().isEmpty()) {
            if (cupomFiscal.getTitulos() != null) {
                cupomFiscal.getTitulos().clear();
            }
            // cupom cancelado: zera e cancela os pagamentos
            for (PagamentoCupomFiscal p : cupomFiscal.getCupom().getPagamentoCupomFiscal()) {
                p.setMovimentoBancario(null);
                p.setValor(0.0);
                p.setCancelado(EnumConstantsMentorSimNao.SIM.value);
            }
        }
    }

    private void setPreVendaCupomFiscal(CupomFiscal cupomFiscal) {
        // Only coupons carrying a pre-sale number are linked; the lookup is by that number within
        // the coupon's company id, and whatever it returns, null included, is set.
        if (cupomFiscal.getNrPreVenda() != null) {
            cupomFiscal.setPreVendaCupomFiscal(findPreVendaCupomFiscal(cupomFiscal.getNrPreVenda(),
                    cupomFiscal.getCupom().getEmpresa().getIdentificador()));
        }
    }

    private PreVendaCupomFiscal findPreVendaCupomFiscal(Long nrPreVenda, Long idEmpresa) {
        return servicePreVendaCupomFiscal.findPreVendaPorNumeroAndEmpresa(nrPreVenda, idEmpresa);
    }

    private void setModeloDocFiscal(CupomFiscal cupomFiscal) {
        // Looked up once per instance by the MODELO_2D code and reused for every coupon after
        // that.
        if (modeloDocFiscal == null) {
            modeloDocFiscal = serviceModeloDocFiscal.findByCodigo(EnumConstantsModeloDocFiscal.MODELO_2D);
        }
        cupomFiscal.setModeloDocFiscal(modeloDocFiscal);
    }
}
