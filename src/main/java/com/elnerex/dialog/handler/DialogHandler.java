package com.elnerex.dialog.handler;

import com.elnerex.dialog.Dialog;

import java.util.List;

/**
 * Callbacks from dialog parts. display always receives the whole accumulated text, not only new
 * characters. waitingInput is called once by DialogNewLine when it is the last part or the next
 * part waits. Narrator callbacks receive getCharacters() entries, and only for valid IDs.
 */
public interface DialogHandler {

	/**
	 * The method called when a dialog text is displayed
	 *
	 * @param txt            the text currently displayed
	 * @param dialogInstance dialog instance
	 */
	void display(String txt, Dialog dialogInstance);

	/**
	 *
	 * @param choices dialog answers choices displayed
	 * @param dialogInstance dialog instance
	 */
	void displayChoices(List<String> choices, Dialog dialogInstance);

	/**
	 * The method called when a new Event is triggered
	 *
	 * @param donor          the object attached to the event
	 * @param eventName      the name of the event
	 * @param dialogInstance dialog instance
	 */
	void event(Object donor, String eventName, Dialog dialogInstance);

	/**
	 * The method called when a new EventWithValue is triggered
	 *
	 * @param donor          the object attached to the event
	 * @param eventName      the name of the event
	 * @param eventValue     the value of the event
	 * @param dialogInstance dialog instance
	 */
	void eventWithValue(Object donor, String eventName, String eventValue, Dialog dialogInstance);

	/**
	 * The method called when the narrator is switched
	 *
	 * @param character      the character now displayed as narrator
	 * @param dialogInstance dialog instance
	 */
	void switchNarrator(Object character, Dialog dialogInstance);

	/**
	 * The method called when the narrator is switched and looks to someone
	 *
	 * @param narrator       the character now displayed as narrator
	 * @param character      the character the narrator looks to
	 * @param dialogInstance dialog instance
	 */
	void switchNarratorAndLookTo(Object narrator, Object character, Dialog dialogInstance);

	/**
	 * The method called when the dialog waits for user input
	 *
	 * @param dialogInstance dialog instance
	 */
	void waitingInput(Dialog dialogInstance);
}
