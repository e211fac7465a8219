/*
 * JPA entity that ties a Pessoa to a ClienteContSistemas, together with the user's local id and a
 * Short active flag. Getters and setters expose the client, the person and the local id, while
 * ativoNoCliente can only be written.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * A user of a client system, with its person; idUsuarioLocal is its id in the client system.
 */
@Entity
public class UsuarioClienteContSistemas {

    @Id
    @GeneratedValue
    private Long identificador;
    @ManyToOne
    private ClienteContSistemas clienteContSistemas;
    /**
     * Cascade ALL on a many-to-one join means saving this row also saves a new Pessoa, and
     * removing this row carries the remove over to the person.
     */
    @ManyToOne(cascade = CascadeType.ALL)
    private Pessoa pessoa;
    /**
     * Stored as a plain Long column rather than a join, so nothing here checks it against the
     * records of the client system.
     */
    private Long idUsuarioLocal;
    /**
     * Short flag whose values are not checked here.
     */
    private Short ativoNoCliente;

    public Long getIdentificador() {
        return identificador;
    }

    public ClienteContSistemas getClienteContSistemas() {
        return clienteContSistemas;
    }

    public void setClienteContSistemas(ClienteContSistemas clienteContSistemas) {
        this.clienteContSistemas = clienteContSistemas;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public Long getIdUsuarioLocal() {
        return idUsuarioLocal;
    }

    public void setIdUsuarioLocal(Long idUsuarioLocal) {
        this.idUsuarioLocal = idUsuarioLocal;
    }

    public void setAtivoNoCliente(Short ativoNoCliente) {
        this.ativoNoCliente = ativoNoCliente;
    }
}
