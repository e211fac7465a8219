package com.fenrevio.basementorservice.valid.model;

/**
 * One fault found in a validated object.
 */
public class ValidContainerItem {

    /**
     * Set once at construction, so an item never changes its text.
     */
    private final String descricao;

    public ValidContainerItem(String descricao) {
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }
}
