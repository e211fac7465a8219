/*
 * Records one payment against a Cupom as a JPA entity and links it to a bank movement, with an
 * amount and a cancelled flag; apart from the id, the fields can only be written.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class PagamentoCupomFiscal {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private Cupom cupom;
    @ManyToOne
    private MovimentoBancario movimentoBancario;
    private Double valor;
    private Short cancelado;

    public Long getIdentificador() {
        return identificador;
    }

    public void setCupom(Cupom cupom) {
        this.cupom = cupom;
    }

    public void setMovimentoBancario(MovimentoBancario movimentoBancario) {
        this.movimentoBancario = movimentoBancario;
    }

    /**
     * Double amounts are binary fractions, so 0.1 + 0.2 gives 0.30000000000000004; round sums of
     * payments before comparing them with a total.
     */
    public void setValor(Double valor) {
        this.valor = valor;
    }

    public void setCancelado(Short cancelado) {
        this.cancelado = cancelado;
    }
}
