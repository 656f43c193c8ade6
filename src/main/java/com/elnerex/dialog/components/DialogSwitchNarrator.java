/*
 * A dialog step that makes the stored index the dialog's narrator and tells the handler which
 * character that is, then reports itself finished at once.
 */
package com.elnerex.dialog.components;

import com.elnerex.dialog.Dialog;

public class DialogSwitchNarrator extends DialogPart {

    private final int narratorID;

    public DialogSwitchNarrator(final int nID) {
        this.narratorID = nID;
    }

    public boolean apply(Dialog dialog) {
        // An index outside the characters array is ignored, but true is still returned so the
        // dialog moves on.
        if (narratorID >= 0 && narratorID < dialog.getCharacters().length) {
            dialog.setNarratorID(this.narratorID);
            dialog.getHandler().switchNarrator(dialog.getCharacters()[this.narratorID], dialog);
        }
        return true;
    }

    public int getNarratorID() {
        return narratorID;
    }

    public boolean needWait() {
        return true;
    }

}
