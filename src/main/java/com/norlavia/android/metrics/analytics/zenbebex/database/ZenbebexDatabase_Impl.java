/*
 * Room database implementation for three tables: events, measure records and bucket records. The
 * open delegate creates, drops and validates the schema, the invalidation tracker watches the same
 * three tables, and clearAllTables empties them. Each DAO getter builds its DAO on the first call,
 * passing this database, and returns that same instance afterwards.
 */
package com.norlavia.android.metrics.analytics.zenbebex.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import app.dispatch2.SwitchHolder;
import app.dispatch2.ZenbebexDatabaseHolder;
import app.dispatch2.Analytics;

import app.delegates.TaggedDelegate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementation of ZenbebexDatabase that creates the open helper and the three accessors.
 */
public final class ZenbebexDatabase_Impl extends ZenbebexDatabase {
	/**
	 * Cached DAOs are null until their getter first runs. They are volatile so that a thread
	 * seeing a non-null value also sees the fully built object.
	 */
	public volatile SwitchHolder _eventDao;
	public volatile ZenbebexDatabaseHolder _measureRecordDao;
	public volatile Analytics _bucketRecordDao;

	/**
	 * The schema of version 7 (the last migration is 6 to 7). The identity hash is the MD5 of the
	 * three CREATE statements; Room stores it on create and checks it on every open.
	 */
	@Override
	protected final RoomOpenDelegate createOpenDelegate() {
		return new RoomOpenDelegate(7, "bc2c410f87cbb8891f0f423ab75d69fa", "bc2c410f87cbb8891f0f423ab75d69fa") {
			@Override
			public void createAllTables(SQLiteConnection connection) {
				// eventId is declared last and is the autoincrement key, so SQLite assigns it when
				// a row is inserted without one.
				SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `zenbebex_events` (`event_timestamp` INTEGER NOT NULL, `time_zone` INTEGER NOT NULL, `time_offset` INTEGER, `category` TEXT, `action` TEXT, `label` TEXT, `extra` TEXT, `section` TEXT, `log` TEXT, `app_version_name` TEXT NOT NULL, `eventId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
				SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `measure_record` (`id` INTEGER NOT NULL, `cost` INTEGER NOT NULL, `objective` TEXT NOT NULL, `type` TEXT NOT NULL, `app_version_name` TEXT NOT NULL, `labels` TEXT, PRIMARY KEY(`id`))");
				SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `bucket_records` (`id` INTEGER NOT NULL, `metric_name` TEXT NOT NULL, `app_version` TEXT NOT NULL, `bucket_measure` TEXT NOT NULL, PRIMARY KEY(`id`))");
				SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
				// Row 42 records the schema identity. This string must stay equal to both hashes
				// passed to the delegate above, or the stored and expected identity will differ.
				SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bc2c410f87cbb8891f0f423ab75d69fa')");
			}

			@Override
			public void dropAllTables(SQLiteConnection connection) {
				// room_master_table is not dropped, because createAllTables overwrites its row
				// through INSERT OR REPLACE.
				SQLite.execSQL(connection, "DROP TABLE IF EXISTS `zenbebex_events`");
				SQLite.execSQL(connection, "DROP TABLE IF EXISTS `measure_record`");
				SQLite.execSQL(connection, "DROP TABLE IF EXISTS `bucket_records`");
			}

			@Override
			public void onCreate(SQLiteConnection connection) {
			}

			@Override
			public void onOpen(SQLiteConnection connection) {
				// Starts change tracking on this connection so the tracker built in
				// createInvalidationTracker can notify observers.
				internalInitInvalidationTracker(connection);
			}

			@Override
			public void onPreMigrate(SQLiteConnection connection) {
				DBUtil.dropFtsSyncTriggers(connection);
			}

			@Override
			public void onPostMigrate(SQLiteConnection connection) {
			}

			@Override
			public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
				// Schema checking is handed to TaggedDelegate, and the returned result decides
				// whether the open is accepted.
				return TaggedDelegate.validateSchema(connection);
			}
		};
	}

	@Override
	public final void clearAllTables() {
		// false tells Room there are no foreign keys to defer while clearing.
		performClear(false, "zenbebex_events", "measure_record", "bucket_records");
	}

	@Override
	public final InvalidationTracker createInvalidationTracker() {
		// Both maps are empty because there are no FTS shadow tables and no views, so only the
		// three base tables are tracked.
		final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
		final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "zenbebex_events","measure_record","bucket_records");
	}

	@Override
	public final Set getRequiredAutoMigrationSpecs() {
		return new HashSet<>();
	}

	@Override
	public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
		final HashMap<Class<?>, List<Class<?>>> _result = new HashMap<Class<?>, List<Class<?>>>();
		// Every DAO maps to an empty list, meaning none of them needs a type converter supplied at
		// build time.
		_result.put(ZenbebexDatabaseHolder.class, Collections.<Class<?>>emptyList());
		_result.put(Analytics.class, Collections.<Class<?>>emptyList());
		_result.put(SwitchHolder.class, Collections.<Class<?>>emptyList());
		return _result;
	}

	@Override
	public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
		// No auto-migrations are generated, which matches the empty spec set returned by
		// getRequiredAutoMigrationSpecs.
		final List<Migration> _autoMigrations = Arrays.asList();
		return _autoMigrations;
	}

	@Override
	public SwitchHolder eventDao() {
		// Double-checked locking. The unlocked read serves the common case, and the second check
		// under the lock keeps two racing threads from each creating a DAO. The other two getters
		// follow the same pattern.
		if (_eventDao != null) {
			return _eventDao;
		} else {
			synchronized(this) {
				if(_eventDao == null) {
					_eventDao = new SwitchHolder(this);
				}
				return _eventDao;
			}
		}
	}

	@Override
	public ZenbebexDatabaseHolder measureRecordDao() {
		if (_measureRecordDao != null) {
			return _measureRecordDao;
		} else {
			synchronized(this) {
				if(_measureRecordDao == null) {
					_measureRecordDao = new ZenbebexDatabaseHolder(this);
				}
				return _measureRecordDao;
			}
		}
	}

	@Override
	public Analytics bucketRecordDao() {
		if (_bucketRecordDao != null) {
			return _bucketRecordDao;
		} else {
			synchronized(this) {
				if(_bucketRecordDao == null) {
					_bucketRecordDao = new Analytics(this);
				}
				return _bucketRecordDao;
			}
		}
	}
}
