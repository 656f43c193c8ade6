/*
 * Drives Dialog with a handler that records every callback as a string in heard, then compares
 * that list with the expected order. The timing statics on Dialog are shared by all tests, so each
 * test sets the ones its text or new-line timing relies on.
 */
package com.elnerex.dialog;

import com.elnerex.dialog.components.*;
import com.elnerex.dialog.handler.DialogHandler;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

public class DialogTest {

    private final List<String> heard = new ArrayList<>();

    private final DialogHandler handler = new DialogHandler() {
        public void display(String txt, Dialog d) { heard.add("display " + txt); }
        public void displayChoices(List<String> choices, Dialog d) { heard.add("choices " + choices); }
        public void event(Object donor, String name, Dialog d) { heard.add("event " + donor + " " + name); }
        public void eventWithValue(Object donor, String name, String value, Dialog d) { heard.add("event " + donor + " " + name + "=" + value); }
        // The narrator ID is read inside the callback, so the expected strings also check that the
        // ID is already set when the handler hears of the switch.
        public void switchNarrator(Object character, Dialog d) { heard.add("narrator " + character + " " + d.getNarratorID()); }
        public void switchNarratorAndLookTo(Object narrator, Object character, Dialog d) { heard.add("narrator " + narrator + " " + d.getNarratorID() + " looks to " + character); }
        public void waitingInput(Dialog d) { heard.add("waiting"); }
    };

    private Dialog dialog(DialogPart... parts) {
        return new Dialog(handler, new Object[]{"Ann", "Bob"}, parts);
    }

    @Test
    public void textSlidesUntilAnUnderscoreAndSkipShowsTheRest() throws InterruptedException {
        // A million characters per second shows everything up to the underscore within the 5 ms
        // sleep, while the one-hour pause holds back the rest until skip().
        Dialog.CHARS_PER_SECOND = 1_000_000;
        Dialog.UNDERSCORE_PAUSE_MILLIS = 3_600_000;
        Dialog d = dialog(new DialogText("a\\n|<b>|_c"));
        Thread.sleep(5);
        assertFalse(d.update());
        d.skip();
        assertTrue(d.update());
        // The backslash-n written in the text arrives as a real line break and the bars around <b>
        // are dropped; each display carries all the text shown so far.
        assertEquals(Arrays.asList("display a\n<b>", "display a\n<b>c"), heard);
    }

    @Test
    public void aSpaceDoesNotUseUpTheTicksShare() throws InterruptedException {
        Dialog.CHARS_PER_SECOND = 1;
        Dialog d = dialog(new DialogText(" a b"));
        // One second at one character per second is a single character's share; the expected " a"
        // shows that the leading space came along without using it.
        Thread.sleep(1000);
        assertFalse(d.update());
        assertEquals(Arrays.asList("display  a"), heard);
    }

    @Test
    public void newLineWaitsForSkipThenClears() {
        Dialog.DIALOG_AUTO_SKIP = 3_600_000;
        Dialog d = dialog(new DialogText("a"), new DialogNewLine(), new DialogNewLine(), new DialogText("b"));
        d.skip();
        assertFalse(d.update());
        assertFalse(d.update());
        d.skip();
        d.update();
        d.skip();
        // Across both new lines the expected list holds one waiting and a single display of "b".
        assertTrue(d.update());
        assertEquals(Arrays.asList("display a", "waiting", "display b"), heard);
    }

    @Test
    public void newLineMovesOnByItselfUnlessDisabled() throws InterruptedException {
        Dialog.DIALOG_AUTO_SKIP = -1;
        Dialog d = dialog(new DialogText("a"), new DialogNewLine());
        d.skip();
        d.update();
        Thread.sleep(5);
        assertFalse(d.update());
        // Zero lets the waiting new line move on at the next update(); the empty buffer shows it
        // clears the text as it leaves.
        Dialog.DIALOG_AUTO_SKIP = 0;
        assertTrue(d.update());
        assertEquals("", d.getCurrentText().toString());
        Dialog.DIALOG_AUTO_SKIP = -1;
        d = dialog(new DialogNewLine(), new DialogNewLine());
        assertFalse(d.update());
        assertEquals(Arrays.asList("display a", "waiting", "waiting"), heard);
    }

    @Test
    public void narratorSwitchesOnlyToValidIDs() {
        Dialog d = dialog(new DialogSwitchNarrator(1), new DialogSwitchNarrator(2),
                new DialogSwitchNarratorAndLookTo(0, 1), new DialogSwitchNarratorAndLookTo(1, -1));
        // IDs 2 and -1 produce no callback yet don't stop the chain: all four parts finish in this
        // one update(), and the ID stays at 0 from the last valid switch.
        assertTrue(d.update());
        assertEquals(Arrays.asList("narrator Bob 1", "narrator Ann 0 looks to Bob"), heard);
        assertEquals(0, d.getNarratorID());
    }

    @Test
    public void eventsAndChoicesReachTheHandlerInOrder() {
        Dialog d = dialog(new DialogEvent("door", "open"), new DialogEventWithValue("Bob", "gold", "5"),
                new DialogChoices(Arrays.asList("yes", "no")));
        assertTrue(d.update());
        assertEquals(Arrays.asList("event door open", "event Bob gold=5", "choices [yes, no]"), heard);
    }
}
