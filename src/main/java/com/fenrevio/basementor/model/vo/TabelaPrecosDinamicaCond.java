/*
 * Persists one condition of a TabelaPrecosDinamica. It ties the condition to a base price table,
 * two AvaliadorExpressoes, a region, and a person or group of persons, each as a nullable
 * many-to-one reference.
 */
package com.fenrevio.basementor.model.vo;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class TabelaPrecosDinamicaCond {

    @Id
    @GeneratedValue
    private Long identificador;
    private String descricao;
    private Short ativo;
    @ManyToOne
    private TabelaPrecosDinamica tabelaPrecDinamica;
    @ManyToOne
    private TabelaPrecoBase tabelaPrecoBase;
    /**
     * The two references to the same entity type get separate foreign key columns,
     * avaliadorExpressoes_identificador and avaliadorExpressoesComissao_identificador, named after
     * their fields.
     */
    @ManyToOne
    private AvaliadorExpressoes avaliadorExpressoes;
    @ManyToOne
    private AvaliadorExpressoes avaliadorExpressoesComissao;
    @ManyToOne
    private RegiaoTabPrecoDinamica regiaoTabPrecoDinamica;
    @ManyToOne
    private Pessoa pessoa;
    @ManyToOne
    private GrupoPessoas grupoPessoas;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataAtualizacao;
}
