/*
 * Builds stock balances with one Criteria over MovimentoEstoque per call. saldos() joins each
 * movement to its stock place, company, grade and product, keeps movements up to the date, and
 * projects a grouped sum of quantity. The public methods then add their own filters. list() turns
 * the projected rows into SaldoEstoqueGeralBasico, reading the columns according to the same
 * tipoSaldo that chose the grouping, and the private first() takes the first balance or null.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.constants.enums.centroestoque.EnumConstCentroEstDisponibilidade;
import com.fenrevio.basementor.constants.enums.centroestoque.EnumConstCentroEstTipoPropTerc;
import com.fenrevio.basementor.constants.enums.sadoestoque.EnumConstSaldoEstTipoCarregQtdeVlr;
import com.fenrevio.basementor.constants.enums.sadoestoque.EnumConstSaldoEstTipoSaldo;
import com.fenrevio.basementor.constants.enums.sadoestoque.EnumConstSaldoEstTipoSaldoQtde;
import com.fenrevio.basementor.model.impl.SaldoEstoqueGeral;
import com.fenrevio.basementor.model.impl.SaldoEstoqueGeralBasico;
import com.fenrevio.basementor.model.vo.CentroEstoque;
import com.fenrevio.basementor.model.vo.Empresa;
import com.fenrevio.basementor.model.vo.GradeCor;
import com.fenrevio.basementor.model.vo.LoteFabricacao;
import com.fenrevio.basementor.model.vo.MovimentoEstoque;
import com.fenrevio.basementor.model.vo.Produto;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceSaldoEstoque;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Stock balances at a date: the sum of the movements up to it, by product or by grade, of the
 * company's own stock places. Every balance is returned (TIPO_SALDO_QTQ_TUDO) and only its
 * quantity is loaded (TIPO_SALDO_QTQ_VLR_SOMENTE_QTD), the only kinds there are; the id lists,
 * the lot code, the SPED block and the product group that no caller gives are not filtered.
 */
@Service
@Transactional
public class ServiceSaldoEstoqueImpl extends ServiceGenericImpl<MovimentoEstoque> implements ServiceSaldoEstoque {

    /**
     * The company and stock-place ranges apply only when the lower bound is given, and the upper
     * bound is then used as given. between is inclusive, so minEmpresa 3 and maxEmpresa 5 keeps
     * companies 3, 4 and 5.
     */
    @Override
    public List<SaldoEstoqueGeralBasico> findSaldoGradeCentroEstoqueLoteListaBasico(List<Long> idEmpresa, List<Long> idProduto, List<Long> idGrade, List<Long> idCor,
            Date date, Long minEmpresa, Long maxEmpresa, Long codNaturalInicial, Long minCentroEstoque, Long maxCentroEstoque,
            EnumConstCentroEstDisponibilidade disponivel, EnumConstCentroEstTipoPropTerc centroEstoqueTipo, Short bloqueadoSped,
            EnumConstSaldoEstTipoSaldo tipoSaldo, EnumConstSaldoEstTipoSaldoQtde quantidade, EnumConstSaldoEstTipoCarregQtdeVlr carregarQtdeValor) {
        // The same tipoSaldo must reach list() as reaches saldos(); otherwise the column layout
        // read would not match the grouping built.
        Criteria c = saldos(date, tipoSaldo, disponivel, centroEstoqueTipo);
        if (minEmpresa != null) {
            c.add(Restrictions.between("e.identificador", minEmpresa, maxEmpresa));
        }
        if (minCentroEstoque != null) {
            c.add(Restrictions.between("ce.identificador", minCentroEstoque, maxCentroEstoque));
        }
        return list(c, tipoSaldo);
    }

    @Override
    public SaldoEstoqueGeralBasico findSaldoProdutoBasico(Long idProduto, Long idEmpresa, Date date,
            EnumConstSaldoEstTipoSaldo tipoSaldo, EnumConstSaldoEstTipoSaldoQtde quantidade, EnumConstSaldoEstTipoCarregQtdeVlr carregarQtdeValor,
            EnumConstCentroEstDisponibilidade disponivel, EnumConstCentroEstTipoPropTerc centroEstoqueTipo, Object grupoProd) {
        // Filtering one product and one company gives a single row under product grouping, but one
        // row per grade under grade grouping, of which first() keeps only the first returned.
        Criteria c = saldos(date, tipoSaldo, disponivel, centroEstoqueTipo)
                .add(Restrictions.eq("p.identificador", idProduto))
                .add(Restrictions.eq("e.identificador", idEmpresa));
        return first(list(c, tipoSaldo));
    }

    @Override
    public SaldoEstoqueGeralBasico findSaldoIdProdutoIdCentroEstoque(Long idProduto, Long idEmpresa, Long idCentroEstoque, Date date,
            EnumConstSaldoEstTipoSaldo tipoSaldo, EnumConstSaldoEstTipoSaldoQtde quantidade, EnumConstSaldoEstTipoCarregQtdeVlr carregarQtdeValor,
            EnumConstCentroEstDisponibilidade disponivel, EnumConstCentroEstTipoPropTerc centroEstoqueTipo, Object grupoProd) {
        // Adding the stock place limits the sum to that place's movements.
        Criteria c = saldos(date, tipoSaldo, disponivel, centroEstoqueTipo)
                .add(Restrictions.eq("p.identificador", idProduto))
                .add(Restrictions.eq("e.identificador", idEmpresa))
                .add(Restrictions.eq("ce.identificador", idCentroEstoque));
        return first(list(c, tipoSaldo));
    }

    /**
     * The balance of a grade in a stock place (in all the company's places when none is given);
     * movements carry no lot, so the lot is not filtered.
     */
    @Override
    public SaldoEstoqueGeral findSaldoGradeCentroEstoqueLote(Produto produto, GradeCor gradeCor, Date date, Empresa empresa, LoteFabricacao lote,
            CentroEstoque centroEstoque, EnumConstSaldoEstTipoSaldo tipoSaldo, EnumConstSaldoEstTipoSaldoQtde quantidade,
            EnumConstSaldoEstTipoCarregQtdeVlr carregarQtdeValor, EnumConstCentroEstDisponibilidade disponivel,
            EnumConstCentroEstTipoPropTerc centroEstoqueTipo, Object grupoProd) {
        // Grouping is fixed to grade whatever tipoSaldo the caller passes, so every row has a
        // product, a grade and a sum.
        Criteria c = saldos(date, EnumConstSaldoEstTipoSaldo.TIPO_SALDO_GRADE, disponivel, centroEstoqueTipo)
                .add(Restrictions.eq("gradeCor", gradeCor));
        // Without a company or a stock place, the sum spans every place that passes the
        // availability and ownership filters.
        if (empresa != null) {
            c.add(Restrictions.eq("e.identificador", empresa.getIdentificador()));
        }
        if (centroEstoque != null) {
            c.add(Restrictions.eq("centroEstoque", centroEstoque));
        }
        SaldoEstoqueGeralBasico saldo = first(list(c, EnumConstSaldoEstTipoSaldo.TIPO_SALDO_GRADE));
        // A grade with no movement up to the date yields no row and so null, not a zero balance.
        return saldo == null ? null : new SaldoEstoqueGeral(saldo.getIdProduto(), saldo.getIdGradeCor(), saldo.getQuantidade());
    }

    /**
     * Each alias is an inner join, so a movement whose place, company, grade, product grade or
     * product is missing drops out. centroEstoqueTipo and disponivel are dereferenced and must not
     * be null. A disponivel constant whose value is null means any availability.
     */
    private Criteria saldos(Date date, EnumConstSaldoEstTipoSaldo tipoSaldo, EnumConstCentroEstDisponibilidade disponivel, EnumConstCentroEstTipoPropTerc centroEstoqueTipo) {
        Criteria c = criteria()
                .createAlias("centroEstoque", "ce")
                .createAlias("ce.empresa", "e")
                .createAlias("gradeCor", "g")
                .createAlias("g.produtoGrade", "pg")
                .createAlias("pg.produto", "p")
                .add(Restrictions.le("dataMovimento", date))
                .add(Restrictions.eq("ce.tipoPropTerc", centroEstoqueTipo.getValue()));
        if (disponivel.getValue() != null) {
            c.add(Restrictions.eq("ce.disponivel", disponivel.getValue()));
        }
        // The product id is always the first column. Under grade grouping the grade id comes
        // second and the sum last, for example [10, 42, 7.5]; otherwise a row reads [10, 7.5].
        ProjectionList fields = Projections.projectionList().add(Projections.groupProperty("p.identificador"));
        if (tipoSaldo == EnumConstSaldoEstTipoSaldo.TIPO_SALDO_GRADE) {
            fields.add(Projections.groupProperty("g.identificador"));
        }
        return c.setProjection(fields.add(Projections.sum("quantidade")));
    }

    @SuppressWarnings("unchecked")
    private List<SaldoEstoqueGeralBasico> list(Criteria c, EnumConstSaldoEstTipoSaldo tipoSaldo) {
        List<SaldoEstoqueGeralBasico> ret = new ArrayList<>();
        // Each row is an Object[] because the projection always has at least two columns.
        for (Object[] row : (List<Object[]>) c.list()) {
            if (tipoSaldo == EnumConstSaldoEstTipoSaldo.TIPO_SALDO_GRADE) {
                ret.add(new SaldoEstoqueGeralBasico((Long) row[0], (Long) row[1], (Double) row[2]));
            } else {
                // At product level there is no grade column, so the grade id is null and the sum
                // sits in the second slot.
                ret.add(new SaldoEstoqueGeralBasico((Long) row[0], null, (Double) row[1]));
            }
        }
        return ret;
    }

    private SaldoEstoqueGeralBasico first(List<SaldoEstoqueGeralBasico> saldos) {
        // Returns null when the query found no balance.
        return saldos.isEmpty() ? null : saldos.get(0);
    }
}
