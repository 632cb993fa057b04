/*
 * Base activity whose restore_purchases at once calls the subclass's onRestoreSuccess with a new
 * Inventory.
 */
package com.draritia.bildwoerterbuch.billing.helper;

import android.app.Activity;

import com.draritia.bildwoerterbuch.billing.Inventory;

public abstract class BillingActivity extends Activity {

	public void restore_purchases() {
		onRestoreSuccess(new Inventory());
	}

	public abstract void onRestoreSuccess(Inventory inventory);
}
