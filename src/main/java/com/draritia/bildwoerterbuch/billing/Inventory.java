/*
 * Hands back the purchase list from the billing library's getPurchases.
 */
package com.draritia.bildwoerterbuch.billing;

import com.android.vending.billing.PlayBilling;

import java.util.List;

public class Inventory {

	public List<String> getAllPurchases() {
		return PlayBilling.getPurchases();
	}
}
