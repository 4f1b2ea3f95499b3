/*
 * Counts text length with ASCII characters as half width. It then caps an EditText at a maximum of
 * that measure by trimming from the end after each change.
 */
package cn.valneza.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class Common_Utils {

	/**
	 * Length in Chinese characters: an ASCII character counts a half, rounded up, so "abc" is 2
	 * and "话题ab" is 3.
	 */
	public static long calculateLength(CharSequence c) {
		double len = 0;
		for (int i = 0; i < c.length(); i++) {
			// Every char of 128 or more counts 1, so an emoji stored as a surrogate pair counts 2,
			// and empty text gives 0.
			len += c.charAt(i) < 128 ? 0.5 : 1;
		}
		return Math.round(Math.ceil(len));
	}

	/**
	 * Cuts the text back to maxLength as counted by calculateLength.
	 */
	public static TextWatcher editListener(final EditText editText, final int maxLength) {
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				int end = s.length();
				// Shortens one char at a time from the end. For example, with maxLength 2, "abcde"
				// (3) drops to "abcd" (2).
				while (end > 0 && calculateLength(s.subSequence(0, end)) > maxLength) {
					end--;
				}
				if (end < s.length()) {
					// Deleting re-enters afterTextChanged, and that pass finds the text within the
					// limit and stops.
					s.delete(end, s.length());
				}
			}
		};
	}
}
