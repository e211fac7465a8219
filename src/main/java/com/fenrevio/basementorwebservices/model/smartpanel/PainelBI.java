/*
 * Plain data holder for a panel: an identifier, a description, an ordered list of PainelBIItem
 * entries and two display settings, each read and replaced through a getter/setter pair that does
 * no checking or copying.
 */
package com.fenrevio.basementorwebservices.model.smartpanel;

import java.util.LinkedList;
import java.util.List;

public class PainelBI {

    private Long identificador;
    private String descricao;
    /**
     * Starts as an empty mutable list, and getItens hands out this same list, so callers can
     * append items to the panel directly; only setItens can replace it, null included.
     */
    private List<PainelBIItem> itens = new LinkedList<>();
    private Short visualizarTelaCheia;
    private Long tempoRecarregarInfo;

    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public List<PainelBIItem> getItens() {
        return itens;
    }

    public void setItens(List<PainelBIItem> itens) {
        this.itens = itens;
    }

    public Short getVisualizarTelaCheia() {
        return visualizarTelaCheia;
    }

    public void setVisualizarTelaCheia(Short visualizarTelaCheia) {
        this.visualizarTelaCheia = visualizarTelaCheia;
    }

    public Long getTempoRecarregarInfo() {
        return tempoRecarregarInfo;
    }

    public void setTempoRecarregarInfo(Long tempoRecarregarInfo) {
        this.tempoRecarregarInfo = tempoRecarregarInfo;
    }

}
