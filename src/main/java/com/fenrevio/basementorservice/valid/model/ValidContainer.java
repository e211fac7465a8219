package com.fenrevio.basementorservice.valid.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The faults found since the container was last cleared.
 */
public class ValidContainer {

    /**
     * Final, so callers read and change this one list in place through getItens.
     */
    private final List<ValidContainerItem> itens = new ArrayList<>();

    public List<ValidContainerItem> getItens() {
        return itens;
    }
}
