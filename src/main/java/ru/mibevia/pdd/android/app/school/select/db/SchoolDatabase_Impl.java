/*
 * Room implementation of SchoolDatabase for schema version 4, with a single school table indexed
 * by cityId. createOpenHelper builds a delegate that creates, drops and validates that table and
 * stores the identity hash. It then builds the helper from the configuration's factory. schoolDao
 * lazily creates one SchoolDataSource, shared by all callers.
 */
package ru.mibevia.pdd.android.app.school.select.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import app.school.db.SchoolDao;
import app.school.db.SchoolDataSource;

public final class SchoolDatabase_Impl extends SchoolDatabase {
  /**
   * volatile so that the unlocked check in schoolDao sees a fully published instance.
   */
  private volatile SchoolDao _schoolDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 4 and the identity hash passed after this delegate must agree with the table
    // definitions below.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `school` (`_id` INTEGER NOT NULL, `name` TEXT, `cityId` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // This index statement has no IF NOT EXISTS, so it relies on createAllTables running only
        // against a database that lacks the index.
        _db.execSQL("CREATE  INDEX `index_school_cityId` ON `school` (`cityId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored identity hash must equal the first hash passed along with the delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"7c890e9f9581fdfa12b0fd7767bfc238\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // In SQLite, dropping school also removes its cityId index.
        _db.execSQL("DROP TABLE IF EXISTS `school`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the invalidation tracker and callbacks run, so they all see
        // the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Expected shape: _id INTEGER not null as primary key position 1, name TEXT nullable,
        // cityId INTEGER not null, no foreign keys and one non-unique index on cityId.
        final HashMap<String, TableInfo.Column> _columnsSchool = new HashMap<String, TableInfo.Column>(3);
        _columnsSchool.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsSchool.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsSchool.put("cityId", new TableInfo.Column("cityId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSchool = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSchool = new HashSet<TableInfo.Index>(1);
        _indicesSchool.add(new TableInfo.Index("index_school_cityId", false, Arrays.asList("cityId")));
        final TableInfo _infoSchool = new TableInfo("school", _columnsSchool, _foreignKeysSchool, _indicesSchool);
        final TableInfo _existingSchool = TableInfo.read(_db, "school");
        // Any difference from the table actually on disk, such as a nullable cityId, throws with
        // both descriptions.
        if (! _infoSchool.equals(_existingSchool)) {
          throw new IllegalStateException("Migration didn't properly handle school(ru.mibevia.pdd.android.app.school.select.model.School).\n"
                  + " Expected:\n" + _infoSchool + "\n"
                  + " Found:\n" + _existingSchool);
        }
      }
    }, "7c890e9f9581fdfa12b0fd7767bfc238", "bef9b0932e0d42629c90d0f957941cf1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openHelper)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // The false flag matches the school table having no foreign keys.
    performClear(false, "school");
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only changes to the school table are observed.
    return new InvalidationTracker(this, "school");
  }

  @Override
  public SchoolDao schoolDao() {
    // Double-checked locking: the fast path skips locking once the DAO exists, and the second null
    // check under the lock stops two threads from each creating one.
    if (_schoolDao != null) {
      return _schoolDao;
    } else {
      synchronized(this) {
        if(_schoolDao == null) {
          _schoolDao = new SchoolDataSource(this);
        }
        return _schoolDao;
      }
    }
  }
}
