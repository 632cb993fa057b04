package com.draritia.bildwoerterbuch.utils;

import okhttp3.OkHttpClient;

public class HttpUtils {

	public static OkHttpClient createHttpClient() {
		return new OkHttpClient();
	}
}
