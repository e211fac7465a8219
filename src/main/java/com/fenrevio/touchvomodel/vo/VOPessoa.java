/*
 * Holds a person's name and trade name, with contact details in VOComplemento and the address in
 * VOEndereco; TEMPUsuario and TEMPReceberSalvarBI embed it.
 */
package com.fenrevio.touchvomodel.vo;

/**
 * A person as a touch client system sends it.
 */
public class VOPessoa {

    private String nome;
    private String nomeFantasia;
    /**
     * Both nested objects start as null, unlike the lists in the other classes here, so readers
     * must check them before use.
     */
    private VOComplemento complemento;
    private VOEndereco endereco;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getNomeFantasia() {
        return nomeFantasia;
    }

    public void setNomeFantasia(String nomeFantasia) {
        this.nomeFantasia = nomeFantasia;
    }

    public VOComplemento getComplemento() {
        return complemento;
    }

    public void setComplemento(VOComplemento complemento) {
        this.complemento = complemento;
    }

    public VOEndereco getEndereco() {
        return endereco;
    }

    public void setEndereco(VOEndereco endereco) {
        this.endereco = endereco;
    }
}
