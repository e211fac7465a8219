/*
 * JPA entity written almost only through setters: only planoContaGerencial and valor also have
 * getters. It links a CentroCusto, a PlanoContaGerencial and an Empresa, and stores date-only
 * registration and expected dates, four Short codes, history text, an origin id and a Double
 * amount.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * A management posting: an amount on a management account and cost centre of a company, of a
 * received log or of a title.
 */
@Entity
public class LancamentoCtbGerencial {

    /**
     * Generated on persist; this class has no getter or setter for it.
     */
    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private CentroCusto centroCusto;
    @ManyToOne
    private PlanoContaGerencial planoContaGerencial;
    @ManyToOne
    private Empresa empresa;
    /**
     * TemporalType.DATE drops the time of day, so postings registered hours apart on the same day
     * store the same value.
     */
    @Temporal(TemporalType.DATE)
    private Date dataCadastro;
    @Temporal(TemporalType.DATE)
    private Date dataPrevista;
    /**
     * debCred, gerado, provRealizado and tipoLancamento are Short codes whose allowed values are
     * not checked here.
     */
    private Short debCred;
    private Short gerado;
    private Short provRealizado;
    private Short tipoLancamento;
    private String historico;
    /**
     * A plain Long, not a relation: no foreign key is mapped for it, and the id alone does not say
     * which table it refers to.
     */
    private Long idLancOrigem;
    private Double valor;

    public void setCentroCusto(CentroCusto centroCusto) {
        this.centroCusto = centroCusto;
    }

    public PlanoContaGerencial getPlanoContaGerencial() {
        return planoContaGerencial;
    }

    public void setPlanoContaGerencial(PlanoContaGerencial planoContaGerencial) {
        this.planoContaGerencial = planoContaGerencial;
    }

    public void setEmpresa(Empresa empresa) {
        this.empresa = empresa;
    }

    public void setDataCadastro(Date dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public void setDataPrevista(Date dataPrevista) {
        this.dataPrevista = dataPrevista;
    }

    public void setDebCred(Short debCred) {
        this.debCred = debCred;
    }

    public void setGerado(Short gerado) {
        this.gerado = gerado;
    }

    public void setProvRealizado(Short provRealizado) {
        this.provRealizado = provRealizado;
    }

    public void setTipoLancamento(Short tipoLancamento) {
        this.tipoLancamento = tipoLancamento;
    }

    public void setHistorico(String historico) {
        this.historico = historico;
    }

    public void setIdLancOrigem(Long idLancOrigem) {
        this.idLancOrigem = idLancOrigem;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }
}
