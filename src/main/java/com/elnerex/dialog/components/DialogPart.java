/*
 * Dialog links the parts through setNext() when it is built and moves on to getNext() each time
 * apply() returns true; a part that returns false is applied again on the next update().
 */
package com.elnerex.dialog.components;

import com.elnerex.dialog.Dialog;

/**
 * A part of a dialog, chained to the part played after it.
 */
public abstract class DialogPart {

    private DialogPart next;

    /**
     * Plays this part for the current frame.
     *
     * @param dialog the dialog playing this part
     * @return true once the part is done
     */
    public abstract boolean apply(Dialog dialog);

    public DialogPart getNext() {
        return next;
    }

    public void setNext(DialogPart next) {
        this.next = next;
    }

    /**
     * Whether a preceding DialogNewLine waits before this part.
     */
    public boolean needWait() {
        return false;
    }

}
