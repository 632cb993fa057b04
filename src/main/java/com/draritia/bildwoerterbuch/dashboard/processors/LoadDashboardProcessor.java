/*
 * Fetches the dashboard chapter list from the backend, stores it in the SQL helper's database and
 * publishes the stored copy to the application object. The network step runs before the database
 * read, so a failed or skipped download still leaves any chapters stored earlier in use. The
 * result bundle's success flag reports only whether the database held chapters afterwards.
 */
package com.draritia.bildwoerterbuch.dashboard.processors;

import android.os.Bundle;
import android.util.Log;

import com.draritia.bildwoerterbuch.app.PonsApp;
import com.draritia.bildwoerterbuch.async.ResultProcessor;
import com.draritia.bildwoerterbuch.model.DashboardChaptersModel;
import com.draritia.bildwoerterbuch.model.parser.DashboardJsonParser;
import com.draritia.bildwoerterbuch.utils.HttpUtils;

import okhttp3.Request;
import okhttp3.Response;

import java.net.HttpURLConnection;

public class LoadDashboardProcessor extends ResultProcessor {
	
	private static final String TAG = "LoadDashboardProcessor";

	@Override
	public Bundle process(Bundle params) {

		try {

            // The base address comes from the backend.url system property when it is set,
            // otherwise from the default.
            String url_language_pair = System.getProperty("backend.url", "https://dictionary-backend.example") + "/api/v1/chapter/en/de";

            Log.d(TAG, "Call Backend: " + url_language_pair);

            // At most two requests are made: a 200 or 304 ends the loop, and any other code tries
            // once more.
            for (int attempt=0; attempt < 2; ++attempt) {
                // May need to be connecting more than once
                Request request = new Request.Builder()
                        .url(url_language_pair)
                        .build();
                Response response = HttpUtils.createHttpClient().newCall(request).execute();

                int responseCode = response.code();

                // A negative code is only logged, and the loop goes on to the next attempt.
                if (responseCode < 0) {
                    Log.d(TAG, "ERROR: ResponseCode == " + responseCode);

                } else if (responseCode == HttpURLConnection.HTTP_OK) {

                    String responseStr = response.body().string();

                    Log.d(TAG, responseStr);

                    // parse json response
                    DashboardChaptersModel dashboardChaptersModel = DashboardJsonParser.readDashboardChaptersModel(responseStr);
                    // The stored model is tagged with "de", the same key the database read below
                    // uses.
                    dashboardChaptersModel.from_language = "de";
                    PonsApp.getSQLHelper().writeDashboardChaptersModelToDB(dashboardChaptersModel);

                    break;

                } else if (responseCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
                    Log.d(TAG, "304 not modified");
                    response.close();
                    break;
                } else {
                    Log.d(TAG, "ResponseCode: " + responseCode + " != 200: try to connect again");
                    response.close();
                }
            }


		} catch (Exception e) {
			// Any network, parse or database error is printed and swallowed, so the database read
			// below still runs.
			e.printStackTrace();
		}

		// read dashboard_chapters from db
		DashboardChaptersModel dashboardChaptersModel = PonsApp.getSQLHelper().readDashboardChaptersModel("de");
		((PonsApp) getContext().getApplicationContext()).setDashboardChaptersModel(dashboardChaptersModel);

		// A null model, a null chapter list or an empty list all give success false.
		if (dashboardChaptersModel != null && dashboardChaptersModel.mChapters != null && dashboardChaptersModel.mChapters.size() != 0) {
			Bundle result = new Bundle();
			result.putBoolean("success", true);
			return result;
		} else {
			Bundle result = new Bundle();
			result.putBoolean("success", false);
			return result;
		}

	}

}
