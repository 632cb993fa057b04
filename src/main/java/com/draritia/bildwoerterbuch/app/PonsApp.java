/*
 * Application subclass that, on creation, keeps itself and a helper over the private SQLite
 * database pons.db in static fields, and holds one in-memory dashboard chapters model that other
 * classes read and set. The static getters return null until onCreate has run. SQLHelper stores
 * chapter titles per language in one table, replacing a language's rows on each write and
 * rebuilding a model from them on read.
 */
package com.draritia.bildwoerterbuch.app;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.draritia.bildwoerterbuch.model.DashboardChaptersModel;

public class PonsApp extends Application {

	private static PonsApp sInstance;
	private static SQLHelper sSQLHelper;
	private DashboardChaptersModel mDashboardChaptersModel;

	@Override
	public void onCreate() {
		super.onCreate();
		sInstance = this;
		sSQLHelper = new SQLHelper(openOrCreateDatabase("pons.db", MODE_PRIVATE, null));
	}

	public static PonsApp getInstance() {
		return sInstance;
	}

	public static SQLHelper getSQLHelper() {
		return sSQLHelper;
	}

	public DashboardChaptersModel getDashboardChaptersModel() {
		return mDashboardChaptersModel;
	}

	public void setDashboardChaptersModel(DashboardChaptersModel model) {
		mDashboardChaptersModel = model;
	}

	public static class SQLHelper {

		private final SQLiteDatabase mDatabase;

		SQLHelper(SQLiteDatabase database) {
			mDatabase = database;
			// The table has no key, so duplicate titles within one language are stored as given.
			mDatabase.execSQL("CREATE TABLE IF NOT EXISTS dashboard_chapters (language TEXT, title TEXT)");
		}

		public void writeDashboardChaptersModelToDB(DashboardChaptersModel model) {
			// Deleting first makes each write a full replacement of that language's titles rather
			// than an append.
			mDatabase.execSQL("DELETE FROM dashboard_chapters WHERE language = ?", new Object[]{model.from_language});
			for (String title : model.mChapters) {
				mDatabase.execSQL("INSERT INTO dashboard_chapters VALUES (?, ?)", new Object[]{model.from_language, title});
			}
		}

		/**
		 * A language with no stored rows yields a model with an empty chapter list, never null.
		 */
		public DashboardChaptersModel readDashboardChaptersModel(String language) {
			DashboardChaptersModel model = new DashboardChaptersModel();
			model.from_language = language;
			Cursor cursor = mDatabase.rawQuery("SELECT title FROM dashboard_chapters WHERE language = ?", new String[]{language});
			while (cursor.moveToNext()) {
				model.mChapters.add(cursor.getString(0));
			}
			cursor.close();
			return model;
		}
	}
}
