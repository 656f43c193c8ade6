package com.elnerex.dialog.components;

import com.elnerex.dialog.Dialog;

import java.util.ArrayList;
import java.util.List;

public class DialogText extends DialogPart {

	private final List<String> initialTextParts = new ArrayList<>();
	private List<String> textParts;
	private long lastTime = -1;

	/**
	 * Literal "\n" becomes a newline. Even '|' segments split per character, odd ones are tags
	 * kept whole: "ab|x|c" gives a, b, x, c.
	 */
	public DialogText(String txt) {
		txt = txt.replace("\\n", "\n");
		int i = 0;
		for (String s : txt.split("\\|")) {
			if (i % 2 == 0) { // 'normal' text, needs to be slided and, so, is divided character by character
				for (char c : s.toCharArray()) {
					initialTextParts.add(String.valueOf(c));
				}
			} else { // tags (must not be sliced)
				initialTextParts.add(s);
			}
			i++;
		}
		reset();
	}

	public void reset() {
		lastTime = -1;
		textParts = new ArrayList<>(initialTextParts);
	}

	public boolean apply(Dialog dialog) {

		if (lastTime == -1) {
			lastTime = dialog.getDialogStart();
		}

		long current = System.currentTimeMillis();
		// Characters owed since lastTime: 500 ms at 20 chars/s gives 10.
		int nbToAdd = (int) (((current - lastTime) / 1000F) * Dialog.CHARS_PER_SECOND);

		if (dialog.getDialogStart() == Long.MAX_VALUE) { // A skip event was caught
			nbToAdd = Integer.MAX_VALUE;
		}

		int limit = Math.min(textParts.size(), nbToAdd); // avoid overflow
		boolean added = false;
		// When everything left fits, spaces count toward the limit.
		boolean maxAdd = limit == textParts.size();
		for (int i = 0; i < limit && !textParts.isEmpty(); i++) {
            final String s = textParts.remove(0);
            if (s.equals("_")) {
                // underscore pauses the slide unless skipping
                if (nbToAdd < Integer.MAX_VALUE) {
                    // The "_" is dropped without display. Zero keeps the check below from
                    // overwriting the delayed lastTime.
                    lastTime = current + Dialog.UNDERSCORE_PAUSE_MILLIS;
                    nbToAdd = 0;
                    break;

                } else {
                    // skip case
                    continue;
                }
            } else {
                if ( s.equals(" ") ) {
                    // do not consume a slide if skipping this space
                    if (!maxAdd) {
                        // A space is shown but does not use up this tick's quota.
                        i--;
                    }
                }
            }
            added = true;
            dialog.getCurrentText().append(s);
		} // FOR : text append

		// Advances only when a character was owed, so fractional time carries over.
		if (nbToAdd >= 1) {
			lastTime = current;
		}

		if (added) {
			dialog.getHandler().display(dialog.getCurrentText().toString(), dialog);
		}

		if (!textParts.isEmpty()) { return false; }

		reset();

		return true;
	}

	public boolean needWait() {
		return true;
	}
}
