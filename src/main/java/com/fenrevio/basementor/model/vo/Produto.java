/*
 * Maps a product with its name, species and sub-species, unit of measure, physical measures and
 * two owned collections, tax rows and grades. Both collections cascade every operation from the
 * product and are linked by each child's produto field, so a child added to a list must also have
 * that field set. Most scalar fields have no accessor and are filled only when JPA loads the row.
 */
package com.fenrevio.basementor.model.vo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class Produto {

    @Id
    @GeneratedValue
    private Long identificador;
    private String nome;
    @ManyToOne
    private Especie especie;
    @ManyToOne
    private SubEspecie subEspecie;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
    /**
     * Returned live by its getter; changes to it are written on flush through the cascade,
     * provided each TributacaoItemProduto points back at this product.
     */
    @OneToMany(mappedBy = "produto", cascade = CascadeType.ALL)
    private List<TributacaoItemProduto> tributacaoItemProd = new ArrayList<>();
    @ManyToOne
    private UnidadeMedida unidadeMedida;
    private String codigoAuxiliar;
    private Short ativo;
    private Double pesoUnitario;
    private Double qtdMinVenda;
    private Double volume;
    private String observacao;
    private Double qtdVolume;
    private Short qtdeNaoFracionada;
    @OneToMany(mappedBy = "produto", cascade = CascadeType.ALL)
    private List<ProdutoGrade> gradesProduto = new ArrayList<>();

    public Long getIdentificador() {
        return identificador;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public void setEspecie(Especie especie) {
        this.especie = especie;
    }

    public Date getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(Date dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public List<TributacaoItemProduto> getTributacaoItemProd() {
        return tributacaoItemProd;
    }

    public UnidadeMedida getUnidadeMedida() {
        return unidadeMedida;
    }

    public void setUnidadeMedida(UnidadeMedida unidadeMedida) {
        this.unidadeMedida = unidadeMedida;
    }

    @Override
    public String toString() {
        return nome;
    }
}
