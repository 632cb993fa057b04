/*
 * Parses a JSON array of strings into a new model's chapter list in array order, leaving
 * from_language null; malformed JSON throws JSONException.
 */
package com.draritia.bildwoerterbuch.model.parser;

import com.draritia.bildwoerterbuch.model.DashboardChaptersModel;

import org.json.JSONArray;
import org.json.JSONException;

public class DashboardJsonParser {

	public static DashboardChaptersModel readDashboardChaptersModel(String json) throws JSONException {
		JSONArray chapters = new JSONArray(json);
		DashboardChaptersModel model = new DashboardChaptersModel();
		for (int i = 0; i < chapters.length(); i++) {
			model.mChapters.add(chapters.getString(i));
		}
		return model;
	}
}
