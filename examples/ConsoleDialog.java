/*
 * Runs a two-character scripted dialog in the terminal, polling it about every 30 ms until
 * update() reports the end. An anonymous handler prints each callback, and any line typed on
 * standard input calls skip().
 */
import com.elnerex.dialog.Dialog;
import com.elnerex.dialog.components.*;
import com.elnerex.dialog.handler.DialogHandler;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

/**
 * Plays a short dialog in the console: Enter skips, and a new line moves on by itself after
 * Dialog.DIALOG_AUTO_SKIP ms. Run after the build: java -cp target/classes examples/ConsoleDialog.java
 */
public class ConsoleDialog {

    public static void main(String[] args) throws Exception {
        DialogHandler handler = new DialogHandler() {
            // The leading carriage return goes back to the start of the line, so each call redraws
            // the text shown so far in place rather than printing a new line per step.
            public void display(String txt, Dialog d) { System.out.print("\r" + txt); }
            public void displayChoices(List<String> choices, Dialog d) { System.out.println("[choices] " + choices); }
            public void event(Object donor, String name, Dialog d) { System.out.println("[event] " + donor + ": " + name); }
            public void eventWithValue(Object donor, String name, String value, Dialog d) { System.out.println("[event] " + donor + ": " + name + " = " + value); }
            public void switchNarrator(Object character, Dialog d) { System.out.println("[narrator] " + character); }
            public void switchNarratorAndLookTo(Object narrator, Object character, Dialog d) { System.out.println("[narrator] " + narrator + ", looking to " + character); }
            public void waitingInput(Dialog d) { System.out.println("  [Enter]"); }
        };
        // Narrator IDs index this array, so 0 is Ann and 1 is Bob.
        Dialog dialog = new Dialog(handler, new String[]{"Ann", "Bob"},
                new DialogSwitchNarrator(0), new DialogText("Hello Bob._._._ Here is the |<gold>|."), new DialogNewLine(),
                new DialogEventWithValue("Bob", "gold", "5"), new DialogSwitchNarratorAndLookTo(1, 0),
                new DialogText("Thank you, Ann!"), new DialogNewLine(), new DialogEvent("door", "open"),
                new DialogText("Shall we go?"), new DialogNewLine(), new DialogChoices(Arrays.asList("Yes", "No")),
                new DialogNewLine());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        while (!dialog.update()) {
            // ready() only reports input that is already buffered, so the loop keeps calling
            // update() without blocking; readLine() then consumes the whole typed line, so one
            // Enter gives one skip.
            if (in.ready() && in.readLine() != null) {
                dialog.skip();
            }
            Thread.sleep(30);
        }
    }
}
