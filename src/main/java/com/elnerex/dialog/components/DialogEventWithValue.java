/*
 * Works like a plain event but also carries a string value: it forwards donor, name and value to
 * the handler's eventWithValue() and finishes at once, so several such parts in a row all fire in
 * one update().
 */
package com.elnerex.dialog.components;

import com.elnerex.dialog.Dialog;

public class DialogEventWithValue extends DialogPart {

    private final Object donor;
    private final String eventName;
    private final String eventValue;

    public DialogEventWithValue(final Object donor, final String eventName, final String eventValue) {
        this.donor = donor;
        this.eventName = eventName;
        this.eventValue = eventValue;
    }

    public boolean apply(Dialog dialog) {
        dialog.getHandler().eventWithValue(donor, eventName, eventValue, dialog);
        return true;
    }

    /**
     * Makes a preceding DialogNewLine wait.
     */
    public boolean needWait() {
        return true;
    }

}
