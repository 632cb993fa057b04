/*
 * Builds one dashboard under Robolectric, waiting as AppTest does, and prints its chapters text.
 */
package com.draritia.bildwoerterbuch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		System.out.println(AppTest.chapters(AppTest.dashboard()));
	}
}
