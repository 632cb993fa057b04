/*
 * Runs a subclass's process on a new thread and passes its Bundle to the listener on the
 * activity's UI thread. getContext returns the activity from the latest start, or null before any
 * start.
 */
package com.draritia.bildwoerterbuch.async;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public abstract class ResultProcessor {

	public interface Listener {
		void onResult(Bundle result);
	}

	private Context mContext;

	public Context getContext() {
		return mContext;
	}

	public abstract Bundle process(Bundle params);

	public void start(Activity activity, Bundle params, Listener listener) {
		mContext = activity;
		new Thread(() -> {
			Bundle result = process(params);
			activity.runOnUiThread(() -> listener.onResult(result));
		}).start();
	}
}
