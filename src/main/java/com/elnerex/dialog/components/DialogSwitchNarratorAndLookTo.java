/*
 * A dialog step that sets the narrator and passes the handler both the narrator and the character
 * being looked at, finishing in a single call.
 */
package com.elnerex.dialog.components;

import com.elnerex.dialog.Dialog;

public class DialogSwitchNarratorAndLookTo extends DialogPart {

    private final int narratorID;
    private final int characterID;

    public DialogSwitchNarratorAndLookTo(final int narratorID, final int characterID) {
        this.narratorID = narratorID;
        this.characterID = characterID;
    }

    public boolean apply(Dialog dialog) {
        // Both indices must fall inside the characters array; if either does not, neither the
        // narrator nor the handler is touched, yet true is still returned.
        if (narratorID >= 0 && narratorID < dialog.getCharacters().length
                && characterID >= 0 && characterID < dialog.getCharacters().length) {
            dialog.setNarratorID(this.narratorID);
            dialog.getHandler().switchNarratorAndLookTo(dialog.getCharacters()[this.narratorID], dialog.getCharacters()[this.characterID], dialog);
        }
        return true;
    }

    public int getNarratorID() {
        return narratorID;
    }

    public int getCharacterID() {
        return characterID;
    }

    /**
     * Because this is true, a DialogNewLine placed just before this part waits for input instead
     * of clearing at once.
     */
    public boolean needWait() {
        return true;
    }

}
