/*
 * Every item is checked before anything is written, so a failed check throws before any movement
 * of the order is deleted or added. A balance is the sum of the signed quantities of the movements
 * of a grade in a stock place, and reserving writes one pair of movements per grade: minus in the
 * origin, plus in the reserve. Each call keeps only the movements of this call for the order,
 * because the earlier ones are deleted first.
 */
package com.fenrevio.basementorservice.service.impl;

import com.fenrevio.basementor.model.vo.CentroEstoque;
import com.fenrevio.basementor.model.vo.GradeCor;
import com.fenrevio.basementor.model.vo.GradeItemPedido;
import com.fenrevio.basementor.model.vo.ItemPedido;
import com.fenrevio.basementor.model.vo.MovimentoEstoque;
import com.fenrevio.basementor.model.vo.Pedido;
import com.fenrevio.basementorexceptions.exceptions.impl.reservaestoque.ExceptionReservaEstoque;
import com.fenrevio.basementorservice.service.ServiceGenericImpl;
import com.fenrevio.basementorservice.service.interfaces.ServiceBuildReservaEstoque;

import java.util.Date;

import org.hibernate.Criteria;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Reserves an order's stock: each grade of its items leaves the origin stock place (the item's
 * own when none is given) and enters the reserve stock place. With tipoReservaEstoque 0 the
 * balance of the origin must cover every grade, or nothing is reserved; with 1 it is not checked.
 * An order sent again gives back what it had reserved before.
 */
@Service
@Transactional
public class ServiceBuildReservaEstoqueImpl extends ServiceGenericImpl<MovimentoEstoque> implements ServiceBuildReservaEstoque {

    @Override
    public void reservarEstoque(Pedido pedido, CentroEstoque centroEstoqueReserva, CentroEstoque origem, Short tipoReservaEstoque) throws ExceptionReservaEstoque {
        // Checked first so that no movement can be written with a null reserve place.
        if (centroEstoqueReserva == null) {
            throw new ExceptionReservaEstoque("centro_estoque_reserva_nao_informado");
        }
        for (ItemPedido item : pedido.getItemPedido()) {
            // A given origin overrides the place of every item.
            CentroEstoque de = origem != null ? origem : item.getCentroEstoque();
            if (de == null) {
                throw new ExceptionReservaEstoque("centro_estoque_origem_nao_informado", item.getProduto().getNome());
            }
            // A null type, or any value other than 0, skips the balance check.
            if (tipoReservaEstoque != null && tipoReservaEstoque == 0) {
                for (GradeItemPedido gr : item.getGradeItemPedido()) {
                    // The balance leaves out the order's own earlier movements, which the delete
                    // below removes, so the check sees the stock as it will be once they are gone.
                    double saldo = getSaldo(pedido, de, gr.getGradeCor());
                    // For example a balance of 3 against a grade quantity of 5 throws, giving the
                    // product, the place and both numbers.
                    if (saldo < gr.getQuantidade()) {
                        throw new ExceptionReservaEstoque("estoque_insuficiente", item.getProduto().getNome(), de.getDescricao(), saldo, gr.getQuantidade());
                    }
                }
            }
        }
        // Only an order with an identifier can already have movements; this removes all of them,
        // in both the origin and the reserve.
        if (pedido.getIdentificador() != null) {
            query("delete from MovimentoEstoque where pedido = :pedido").setParameter("pedido", pedido).executeUpdate();
        }
        // One Date for all movements of the call, so every pair carries the same dataMovimento.
        Date agora = new Date();
        for (ItemPedido item : pedido.getItemPedido()) {
            CentroEstoque de = origem != null ? origem : item.getCentroEstoque();
            for (GradeItemPedido gr : item.getGradeItemPedido()) {
                // A grade of 4 writes -4 in the origin and +4 in the reserve, so the sum over all
                // places does not change.
                movimentar(pedido, de, gr.getGradeCor(), -gr.getQuantidade(), agora);
                movimentar(pedido, centroEstoqueReserva, gr.getGradeCor(), gr.getQuantidade(), agora);
                gr.setReservarEstoque((short) 1);
            }
        }
    }

    /**
     * The balance of the grade in the stock place, without what the order itself reserved before.
     */
    private double getSaldo(Pedido pedido, CentroEstoque centro, GradeCor gradeCor) {
        // Only movements dated up to now count, so movements dated later are left out of the
        // balance.
        Criteria c = criteria()
                .add(Restrictions.eq("centroEstoque", centro))
                .add(Restrictions.eq("gradeCor", gradeCor))
                .add(Restrictions.le("dataMovimento", new Date()));
        if (pedido.getIdentificador() != null) {
            // The isNull branch keeps movements with no order, which a not-equal test alone drops,
            // since a comparison with null is not true in SQL.
            c.add(Restrictions.or(Restrictions.isNull("pedido"), Restrictions.ne("pedido", pedido)));
        }
        Double saldo = (Double) c.setProjection(Projections.sum("quantidade")).uniqueResult();
        // A sum over no rows is null, read here as a balance of 0.
        return saldo == null ? 0 : saldo;
    }

    /**
     * Writes one movement; the sign of the quantity says whether stock leaves or enters the place.
     */
    private void movimentar(Pedido pedido, CentroEstoque centro, GradeCor gradeCor, double quantidade, Date data) {
        MovimentoEstoque mov = new MovimentoEstoque();
        mov.setPedido(pedido);
        mov.setCentroEstoque(centro);
        mov.setGradeCor(gradeCor);
        mov.setQuantidade(quantidade);
        mov.setDataMovimento(data);
        saveOrUpdate(mov);
    }
}
