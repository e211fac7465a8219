/*
 * JPA entity holding login and senha strings under a generated identifier, with no accessors.
 */
package com.fenrevio.basementor.model.vo;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class Login {

    @Id
    @GeneratedValue
    private Long identificador;
    private String login;
    private String senha;
}
