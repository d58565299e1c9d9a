/*
 * Builds the about box, titled with the app name and showing about_text.
 */
package com.mivorio.dev622020.app627382;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public final class DialogFactory {
	/**
	 * Dialog 0: the about box.
	 */
	public static Dialog create(Activity activity) {
		// With a null OK listener, a click just closes the dialog.
		return new AlertDialog.Builder(activity)
				.setTitle(R.string.app_name)
				.setMessage(R.string.about_text)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}
}
