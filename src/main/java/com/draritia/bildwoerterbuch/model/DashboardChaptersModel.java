/*
 * Mutable holder of a language and its ordered chapter titles; the list starts empty.
 */
package com.draritia.bildwoerterbuch.model;

import java.util.ArrayList;
import java.util.List;

public class DashboardChaptersModel {

	public String from_language;
	public List<String> mChapters = new ArrayList<>();
}
