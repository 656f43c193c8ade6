/*
 * Hands the list of answers to the handler's displayChoices() and is done at once, so update()
 * moves straight on past it in the same call.
 */
package com.elnerex.dialog.components;

import com.elnerex.dialog.Dialog;

import java.util.List;

public class DialogChoices extends DialogPart {

    private final List<String> choices;

    public DialogChoices(final List<String> choices) {
        this.choices = choices;
    }

    public boolean apply(Dialog dialog) {
        dialog.getHandler().displayChoices(choices, dialog);
        return true;
    }

    /**
     * Makes a preceding DialogNewLine wait.
     */
    public boolean needWait() {
        return true;
    }

}
