/*
 * Maps a client's billing settings as a JPA entity. It holds a one-to-one link back to Cliente,
 * many-to-one links to CategoriaPessoa, CondicoesPagamento, RamoAtividade, TipoFrete,
 * Representante, Transportador and RegiaoTabPrecoDinamica, an order note and a tipoConsumidor
 * flag. This side's cliente field writes the foreign key behind Cliente.faturamento, so it must be
 * set for the pair to be linked.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;

/**
 * A client's billing data.
 */
@Entity
public class ClienteFaturamento {

    @Id
    @GeneratedValue
    private Long identificador;
    /**
     * This is the owning side of the one-to-one, since Cliente maps faturamento by this field. No
     * cascade runs from here to the client.
     */
    @OneToOne
    private Cliente cliente;
    @ManyToOne
    private CategoriaPessoa categoriaPessoa;
    @ManyToOne
    private CondicoesPagamento condicaoPagamento;
    /**
     * Schema generation sizes this column at 2000 characters; the entity itself does not check the
     * length.
     */
    @Column(length = 2000)
    private String observacaoPedido;
    @ManyToOne
    private RamoAtividade ramoAtividade;
    @ManyToOne
    private TipoFrete tipoFrete;
    @ManyToOne
    private Representante representante;
    @ManyToOne
    private Transportador transportadora;
    /**
     * This is a Short, so it may be null, and code that reads it must handle null before unboxing.
     */
    private Short tipoConsumidor;
    @ManyToOne
    private RegiaoTabPrecoDinamica regiaoTabPrecoDinamica;

    public Long getIdentificador() {
        return identificador;
    }

    public Cliente getCliente() {
        return cliente;
    }

    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    public CategoriaPessoa getCategoriaPessoa() {
        return categoriaPessoa;
    }

    public void setCategoriaPessoa(CategoriaPessoa categoriaPessoa) {
        this.categoriaPessoa = categoriaPessoa;
    }

    public CondicoesPagamento getCondicaoPagamento() {
        return condicaoPagamento;
    }

    public void setCondicaoPagamento(CondicoesPagamento condicaoPagamento) {
        this.condicaoPagamento = condicaoPagamento;
    }

    public String getObservacaoPedido() {
        return observacaoPedido;
    }

    public void setObservacaoPedido(String observacaoPedido) {
        this.observacaoPedido = observacaoPedido;
    }

    public RamoAtividade getRamoAtividade() {
        return ramoAtividade;
    }

    public void setRamoAtividade(RamoAtividade ramoAtividade) {
        this.ramoAtividade = ramoAtividade;
    }

    public TipoFrete getTipoFrete() {
        return tipoFrete;
    }

    public void setTipoFrete(TipoFrete tipoFrete) {
        this.tipoFrete = tipoFrete;
    }

    public Representante getRepresentante() {
        return representante;
    }

    public void setRepresentante(Representante representante) {
        this.representante = representante;
    }

    public Transportador getTransportadora() {
        return transportadora;
    }

    public void setTransportadora(Transportador transportadora) {
        this.transportadora = transportadora;
    }

    public Short getTipoConsumidor() {
        return tipoConsumidor;
    }

    public void setTipoConsumidor(Short tipoConsumidor) {
        this.tipoConsumidor = tipoConsumidor;
    }
}
