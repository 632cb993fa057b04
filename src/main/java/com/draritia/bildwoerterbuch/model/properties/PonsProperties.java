/*
 * Static access to the help_shown flag in the app's private pons preferences; reads default to
 * false and writes are applied asynchronously. PonsApp's onCreate must have run first, since
 * preferences() goes through getInstance.
 */
package com.draritia.bildwoerterbuch.model.properties;

import android.content.Context;
import android.content.SharedPreferences;

import com.draritia.bildwoerterbuch.app.PonsApp;

public class PonsProperties {

	private static SharedPreferences preferences() {
		return PonsApp.getInstance().getSharedPreferences("pons", Context.MODE_PRIVATE);
	}

	public static boolean isHelpScreenShown() {
		return preferences().getBoolean("help_shown", false);
	}

	public static void setHelpScreenShown(boolean shown) {
		preferences().edit().putBoolean("help_shown", shown).apply();
	}
}
