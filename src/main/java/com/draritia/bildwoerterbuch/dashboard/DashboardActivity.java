/*
 * Dashboard screen that starts a chapter loader on creation and, when the result comes back on the
 * UI thread, shows the chapter titles or a failure message. Each resume shows the help view only
 * while the stored help flag is still false.
 */
package com.draritia.bildwoerterbuch.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.draritia.bildwoerterbuch.R;
import com.draritia.bildwoerterbuch.app.PonsApp;
import com.draritia.bildwoerterbuch.dashboard.processors.LoadDashboardProcessor;
import com.draritia.bildwoerterbuch.model.properties.PonsProperties;
import com.draritia.bildwoerterbuch.more.MoreActivity;

public class DashboardActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dashboard);

		// On success the titles come from the app-wide model, not the result Bundle, so the loader
		// must have stored it there first; a Bundle without success reads as false.
		new LoadDashboardProcessor().start(this, new Bundle(), result -> ((TextView) findViewById(R.id.chapters)).setText(result.getBoolean("success")
				? TextUtils.join("\n", ((PonsApp) getApplication()).getDashboardChaptersModel().mChapters) : "No chapters could be loaded."));
	}

	@Override
	protected void onResume() {
		super.onResume();
		findViewById(R.id.help).setVisibility(PonsProperties.isHelpScreenShown() ? View.GONE : View.VISIBLE);
		// Set after the read above, so only the first resume shows help.
		PonsProperties.setHelpScreenShown(true);
	}

	public void more(View view) {
		startActivity(new Intent(this, MoreActivity.class));
	}
}
