// Stand-in for Google Play billing: answers unpaid unless a test adds to PURCHASES.
package com.android.vending.billing;

import java.util.ArrayList;
import java.util.List;

public class PlayBilling {

	public static final List<String> PURCHASES = new ArrayList<>();

	public static List<String> getPurchases() {
		return PURCHASES;
	}
}
