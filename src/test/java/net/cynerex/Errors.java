package net.cynerex;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** What a piece of the mod prints to standard error while it runs. */
final class Errors {
	/**
	 * Swaps System.err for a buffer while the action runs, and restores it in finally even if the
	 * action throws. Anything any thread prints in that time is captured. The trim drops the line
	 * end that println adds.
	 */
	static String printedBy(Runnable action) {
		PrintStream err = System.err;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setErr(new PrintStream(captured, true));
		try {
			action.run();
		} finally {
			System.setErr(err);
		}
		return captured.toString().trim();
	}
}
