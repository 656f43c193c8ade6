/*
 * Keeps the parts as a singly linked chain with a cursor on the current one, plus state the parts
 * read and change: a shared text buffer, the narrator ID and the current part's start time. Each
 * update() applies parts until one reports it is not done, and skip() overwrites the start time so
 * the current part can finish at once.
 */
package com.elnerex.dialog;

import com.elnerex.dialog.components.DialogPart;
import com.elnerex.dialog.handler.DialogHandler;

/**
 * Plays a chain of dialog parts: the game calls update() every frame and skip() on the player's
 * input, and hears back through its DialogHandler.
 */
public class Dialog {

    /** Characters a DialogText slides in per second. */
    public static int CHARS_PER_SECOND = 20;
    /** How long a '_' in a DialogText pauses the slide, in ms. */
    public static long UNDERSCORE_PAUSE_MILLIS = 500;
    /** Milliseconds before a DialogNewLine moves on by itself; -1 disables it. */
    public static long DIALOG_AUTO_SKIP = 3000;

    private final DialogHandler handler;
    private final Object[] characters;
    /**
     * A single live buffer that getCurrentText() hands out, so parts and the game see the same
     * text; clearCurrentText() empties it in place instead of replacing it.
     */
    private final StringBuilder currentText = new StringBuilder();
    private DialogPart current;
    private long dialogStart = System.currentTimeMillis();
    private int narratorID;

    /**
     * @param handler    the game's callbacks
     * @param characters the characters that narrator IDs index
     * @param parts      the parts, played in this order
     */
    public Dialog(DialogHandler handler, Object[] characters, DialogPart... parts) {
        this.handler = handler;
        this.characters = characters;
        // Walking backwards links each part to the one after it before that part becomes the head,
        // so current ends on the first part; with no parts it stays null and the first update()
        // returns true.
        for (int i = parts.length - 1; i >= 0; i--) {
            parts[i].setNext(current);
            current = parts[i];
        }
    }

    /**
     * Called by the game every frame: plays the current part, and hands on to the next one, whose
     * clock starts now, each time a part is done.
     *
     * @return true once the last part is done
     */
    public boolean update() {
        while (current != null && current.apply(this)) {
            current = current.getNext();
            // Resetting the start after every finished part also drops a pending skip, so one
            // skip() only affects the part that was current when it was called.
            dialogStart = System.currentTimeMillis();
        }
        return current == null;
    }

    /**
     * Called on the player's input: the next update shows the rest of a sliding text at once, or
     * moves past a waiting new line.
     */
    public void skip() {
        dialogStart = Long.MAX_VALUE;
    }

    public DialogHandler getHandler() {
        return handler;
    }

    public Object[] getCharacters() {
        return characters;
    }

    public StringBuilder getCurrentText() {
        return currentText;
    }

    public void clearCurrentText() {
        currentText.setLength(0);
    }

    /**
     * @return when the current part began, in ms; Long.MAX_VALUE once skip() was called
     */
    public long getDialogStart() {
        return dialogStart;
    }

    public int getNarratorID() {
        return narratorID;
    }

    public void setNarratorID(int narratorID) {
        this.narratorID = narratorID;
    }

}
