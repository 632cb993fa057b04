/*
 * Every call returns the same OkHttpClient, created once when the class loads.
 */
package com.draritia.bildwoerterbuch.utils;

import okhttp3.OkHttpClient;

public class HttpUtils {

	private static final OkHttpClient CLIENT = new OkHttpClient();

	public static OkHttpClient createHttpClient() {
		return CLIENT;
	}
}
