package com.elnerex.dialog.components;

import com.elnerex.dialog.Dialog;

public class DialogNewLine extends DialogPart {

    private long lastTime = -1;

    public DialogNewLine() {

    }

    public void reset() {
        this.lastTime = -1;
    }

    public boolean apply(Dialog dialog) {

        // On first call only: signals an input wait when nothing follows or the next part waits,
        // and starts the auto-skip timer from the dialog start.
        if (lastTime == -1){
            if(getNext() == null || getNext().needWait()){
                dialog.getHandler().waitingInput(dialog);
            }
            lastTime = dialog.getDialogStart();
        }

        if (dialog.getDialogStart() == Long.MAX_VALUE) { // A skip event was caught
            dialog.clearCurrentText();
            reset();
            return true;
        }

        // Waits until DIALOG_AUTO_SKIP ms pass (-1 disables auto skip), but clears at once when the
        // next part does not wait.
        if ((getNext() == null || getNext().needWait()) && (Dialog.DIALOG_AUTO_SKIP == -1 || (System.currentTimeMillis() - lastTime) <= Dialog.DIALOG_AUTO_SKIP)) {
            return false;
        }
        dialog.clearCurrentText();
        reset();
        return true;
    }

}
