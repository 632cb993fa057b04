/*
 * Shows the app's info screen and routes each tapped entry to sharing, the store page, web pages,
 * email, purchase restoring or the dashboard's help. The public methods taking a View act as click
 * handlers, and most launches go through Intents.maybeStartActivity. Purchase restoring is started
 * through the inherited billing activity, which reports back through onRestoreSuccess with a
 * dialog.
 */
package com.draritia.bildwoerterbuch.more;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.draritia.bildwoerterbuch.R;
import com.draritia.bildwoerterbuch.billing.Inventory;
import com.draritia.bildwoerterbuch.billing.helper.BillingActivity;
import com.draritia.bildwoerterbuch.dashboard.DashboardActivity;
import com.draritia.bildwoerterbuch.model.properties.PonsProperties;
import com.draritia.bildwoerterbuch.utils.Intents;
import com.draritia.bildwoerterbuch.utils.Utils;

public class MoreActivity extends BillingActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// On tablets the activity is shown as a popup, set up before the content view is inflated.
		if (Utils.isTablet(this)) {
			Utils.showAsPopup(this);
		}

		setContentView(R.layout.activity_more);

		// One listener serves both the left and back views, so either one acts like the system
		// back key.
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		};
		findViewById(R.id.left).setOnClickListener(listener);
		findViewById(R.id.back).setOnClickListener(listener);

		TextView version = findViewById(R.id.version);
		version.setText("Version: 1.3.1.348");
	}

	public void restore_purchases(View view) {
		restore_purchases();
	}

	public void share_app(View view) {
		String subject = getString(R.string.share_title);
		String body = "http://play.google.com/store/apps/details?id=com.draritia.bildwoerterbuch_de";
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, body);
		Intents.maybeStartActivity(this, intent);
	}

	public void faq(View view) {
        // Opens the FAQ in an external viewer first; if starting it throws, the same URL is loaded
        // in the in-app WebActivity instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_faq))));
        }
        catch (Exception e) {
            Intent webIntent = new Intent(this, WebActivity.class);
            webIntent.putExtra("EXTRA_URL", getString(R.string.url_faq));
            Intents.maybeStartActivity(this, webIntent);
        }
	}

	public void rate_app(View view) {
		final String appPackageName = "com.draritia.bildwoerterbuch_de";
		try {
			// Tries the store app's market scheme first; when no app handles it, the web store
			// page is opened instead.
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
		} catch (ActivityNotFoundException anfe) {
			Intents.maybeStartActivity(this, new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
		}
	}

	public void privacy_policy(View view) {
		Intent intent = new Intent(this, WebActivity.class);
		intent.putExtra("EXTRA_URL", getString(R.string.url_policy));
		Intents.maybeStartActivity(this, intent);
	}

	public void imprint(View view) {
		Intent intent = new Intent(this, WebActivity.class);
		intent.putExtra("EXTRA_URL", getString(R.string.url_imprint));
		Intents.maybeStartActivity(this, intent);
	}

	public void feedback(View view) {
		Intent intent = new Intent(Intent.ACTION_SENDTO);
		intent.setData(Uri.fromParts(
				"mailto", getString(R.string.feedback_mail), null));
		intent.putExtra(Intent.EXTRA_SUBJECT,
				getString(R.string.feedback_mail_subject));
		Intents.maybeStartActivity(this, intent);
	}

	public void more_from_pons(View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.url_more_from_pons)));
		Intents.maybeStartActivity(this, intent);
	}

	public void help(View view) {
		// Clears the flag recording that the help screen was shown, then returns to the dashboard.
		PonsProperties.setHelpScreenShown(false);
		Intent intent = new Intent(this, DashboardActivity.class);
		// CLEAR_TOP with SINGLE_TOP reuses an existing dashboard instance and finishes the
		// activities above it, instead of stacking a new dashboard.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(intent);
	}

	@Override
	public void onRestoreSuccess(Inventory inventory) {
		// A null inventory or zero purchases picks the no-items message; for example, two restored
		// purchases pick the success message.
		int text = inventory != null && inventory.getAllPurchases().size() > 0 ?
				R.string.restore_purchases_successful_more : R.string.restore_purchases_no_items;
		// The OK button has no listener, so tapping it just dismisses the dialog.
		new AlertDialog.Builder(this)
				.setMessage(text)
				.setNeutralButton(android.R.string.ok, null)
				.create().show();
	}
}
