package com.norlavia.android.metrics.analytics.zenbebex.database;

import androidx.room.RoomDatabase;

import app.dispatch2.SwitchHolder;
import app.dispatch2.ZenbebexDatabaseHolder;
import app.dispatch2.Analytics;

/**
 * {@link RoomDatabase} событий и метрик Zenbebex
 */
public abstract class ZenbebexDatabase extends RoomDatabase {

	/**
	 * Получить связанный с базой SwitchHolder
	 */
	public abstract SwitchHolder eventDao();

	/**
	 * Получить связанный с базой ZenbebexDatabaseHolder
	 */
	public abstract ZenbebexDatabaseHolder measureRecordDao();

	/**
	 * Получить связанный с базой Analytics
	 */
	public abstract Analytics bucketRecordDao();
}
