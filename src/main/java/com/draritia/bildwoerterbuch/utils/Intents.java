/*
 * Starts the activity for an intent and silently does nothing when no activity can handle it.
 */
package com.draritia.bildwoerterbuch.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

public class Intents {

	public static void maybeStartActivity(Context context, Intent intent) {
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
		}
	}
}
