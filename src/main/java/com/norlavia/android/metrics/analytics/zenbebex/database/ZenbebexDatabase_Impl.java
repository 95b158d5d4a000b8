package com.norlavia.android.metrics.analytics.zenbebex.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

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
	 * Volatile, so a value written inside the synchronized block is seen by later unsynchronized
	 * reads in the accessors below.
	 */
	public volatile SwitchHolder _eventDao;
	public volatile ZenbebexDatabaseHolder _measureRecordDao;
	public volatile Analytics _bucketRecordDao;

	@Override
	public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
		// The delegate is given 12 and this database; the open callback uses it for creating and
		// migrating the schema.
		final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new TaggedDelegate(12, this));
		final Context context = configuration.context;
		Intrinsics.checkNotNullParameter(context, "context");
		final String name = configuration.name;
		// A null name passes through to the helper factory, which Room uses for an in-memory
		// database.
		final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
		final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
		return _helper;
	}

	@Override
	public final InvalidationTracker createInvalidationTracker() {
		final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
		final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
		// Table names tracked for change notifications; they must match the entity tables, or
		// observers of a table will not be notified.
		return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "zenbebex_events","measure_record","bucket_records");
	}

	@Override
	public final Set getRequiredAutoMigrationSpecs() {
		// No auto-migration specs, so getAutoMigrations below returns an empty list.
		return new HashSet<>();
	}

	@Override
	public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
		final HashMap<Class<?>, List<Class<?>>> _result = new HashMap<Class<?>, List<Class<?>>>();
		// Each accessor needs no type converters, hence the empty lists.
		_result.put(ZenbebexDatabaseHolder.class, Collections.<Class<?>>emptyList());
		_result.put(Analytics.class, Collections.<Class<?>>emptyList());
		_result.put(SwitchHolder.class, Collections.<Class<?>>emptyList());
		return _result;
	}

	@Override
	public final List<Migration> getAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
		final List<Migration> _autoMigrations = Arrays.asList();
		return _autoMigrations;
	}

	/**
	 * Double-checked lazy creation: the fast path skips locking, and the second check inside the
	 * lock stops two threads from each creating an instance.
	 */
	@Override
	public SwitchHolder eventDao() {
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
