/*
 * isTablet is true for large or larger screen layouts; showAsPopup switches the activity to the
 * light dialog theme, so it must run before the activity's views are set.
 */
package com.draritia.bildwoerterbuch.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

public class Utils {

	public static boolean isTablet(Context context) {
		return context.getResources().getConfiguration().isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_LARGE);
	}

	public static void showAsPopup(Activity activity) {
		activity.setTheme(android.R.style.Theme_DeviceDefault_Light_Dialog);
	}
}
