/*
 * Robolectric tests for the dashboard against a MockWebServer and for the More screen's buttons.
 * dashboard() builds a fresh DashboardActivity and, because its result is posted from a background
 * thread, polls up to 500 times at 10 ms (about five seconds), running the main looper until the
 * chapters text is non-empty. chapters() reads that text.
 */
package com.draritia.bildwoerterbuch;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;

import android.webkit.WebView;
import android.widget.TextView;

import com.android.vending.billing.PlayBilling;
import com.draritia.bildwoerterbuch.dashboard.DashboardActivity;
import com.draritia.bildwoerterbuch.more.*;

import okhttp3.mockwebserver.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	static DashboardActivity dashboard() throws Exception {
		DashboardActivity dashboard = setupActivity(DashboardActivity.class);
		for (int i = 0; i < 500 && chapters(dashboard).length() == 0; i++) {
			Thread.sleep(10);
			shadowOf(dashboard.getMainLooper()).idle();
		}
		return dashboard;
	}

	static CharSequence chapters(DashboardActivity dashboard) {
		return ((TextView) dashboard.findViewById(R.id.chapters)).getText();
	}

	@Test
	public void dashboardListsChaptersAndShowsHelp() throws Exception {
		MockWebServer server = new MockWebServer();
		// Three failures, then a success, then a 304, all with the same one-element JSON body.
		for (int code : new int[]{500, 500, 500, 200, 304}) {
			server.enqueue(new MockResponse().setResponseCode(code).setBody("[\"Animals\"]"));
		}
		System.setProperty("backend.url", "http://127.0.0.1:" + server.getPort());
		DashboardActivity dashboard = dashboard();
		// The first screen shows the failure text and the help view; the second shows Animals with
		// help hidden, since the first resume set the flag.
		assertEquals("No chapters could be loaded.", chapters(dashboard));
		assertTrue(dashboard.findViewById(R.id.help).isShown());
		dashboard = dashboard();
		assertEquals("Animals", chapters(dashboard));
		assertFalse(dashboard.findViewById(R.id.help).isShown());
		assertEquals("Animals", chapters(dashboard()));
		// All five queued responses are consumed across the three dashboard builds.
		assertEquals(5, server.getRequestCount());
		server.shutdown();
		dashboard.more(null);
		MoreActivity more = buildActivity(MoreActivity.class, shadowOf(dashboard).getNextStartedActivity()).setup().get();
		more.help(null);
		assertEquals(0x24000000, shadowOf(more).getNextStartedActivity().getFlags());
		dashboard = dashboard();
		// With the server shut down the chapters still load, and the help view shows again after
		// More's help action.
		assertEquals("Animals", chapters(dashboard));
		assertTrue(dashboard.findViewById(R.id.help).isShown());
	}

	@Test
	public void moreScreenDoesItsJobs() {
		MoreActivity more = setupActivity(MoreActivity.class);
		assertEquals("Version: 1.3.1.348", ((TextView) more.findViewById(R.id.version)).getText());
		more.restore_purchases(null);
		assertEquals("No items to restore.", shadowOf(getLatestAlertDialog()).getMessage());
		PlayBilling.PURCHASES.add("full_version");
		more.restore_purchases(null);
		assertEquals("Purchases restored.", shadowOf(getLatestAlertDialog()).getMessage());
		more.share_app(null);
		more.faq(null);
		more.rate_app(null);
		more.imprint(null);
		more.feedback(null);
		more.more_from_pons(null);
		// Substrings are listed in the reverse of the calls above, the order in which the shadow
		// returns the started intents here.
		for (String started : new String[]{"com/apps", "mailto:feedback", "2Fimprint", "market:", "com/faq", "SEND"}) {
			assertTrue(shadowOf(more).getNextStartedActivity().toUri(0).contains(started));
		}
		more.privacy_policy(null);
		WebActivity web = buildActivity(WebActivity.class, shadowOf(more).getNextStartedActivity()).setup().get();
		assertEquals("https://example.com/privacy", shadowOf((WebView) shadowOf(web).getContentView()).getLastLoadedUrl());
		more.findViewById(R.id.left).performClick();
		assertTrue(more.isFinishing());
		RuntimeEnvironment.setQualifiers("+large");
		// Under the large-screen qualifier the More screen must open in a floating window.
		assertTrue(setupActivity(MoreActivity.class).getWindow().isFloating());
	}
}
