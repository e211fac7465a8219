package com.fenrevio.basementorservice.valid;

import com.fenrevio.basementormessages.MessagesBaseMentor;
import com.fenrevio.basementorservice.valid.model.ValidContainer;
import com.fenrevio.basementorservice.valid.model.ValidContainerItem;

/**
 * Checks an object before it is saved, gathering each fault, as a message of the bundle, in its
 * container.
 */
public abstract class ValidGeneric<T> {

    /**
     * clearContainer replaces this rather than emptying it, so a container taken earlier keeps its
     * items.
     */
    private ValidContainer container = new ValidContainer();

    public abstract void isValidData(T object);

    public void clearContainer() {
        container = new ValidContainer();
    }

    public ValidContainer getContainer() {
        return container;
    }

    public boolean hasErrors() {
        // True once any check has failed since construction or the last clearContainer.
        return !container.getItens().isEmpty();
    }

    /**
     * Adds a message only when valid is false; messageKey and args both go to
     * MessagesBaseMentor.getMsg.
     */
    protected void check(boolean valid, String messageKey, Object... args) {
        if (!valid) {
            container.getItens().add(new ValidContainerItem(MessagesBaseMentor.getMsg(messageKey, args)));
        }
    }
}
