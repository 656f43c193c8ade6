/*
 * Reports a named event and its donor object through the handler's event() callback and is done at
 * once, so update() runs any following parts in the same call.
 */
package com.elnerex.dialog.components;

import com.elnerex.dialog.Dialog;

public class DialogEvent extends DialogPart {

    private final Object donor;
    private final String eventName;

    public DialogEvent(final Object donor, final String eventName) {
        this.donor = donor;
        this.eventName = eventName;
    }

    public boolean apply(Dialog dialog) {
        dialog.getHandler().event(donor, eventName, dialog);
        return true;
    }

    /**
     * Makes a preceding DialogNewLine wait.
     */
    public boolean needWait() {
        return true;
    }

}
