/*
 * Concrete Room database behind NucleiRoomDatabase: it creates, drops and validates the four
 * tables, tracks them for invalidation, clears them and hands out DAO instances. createOpenHelper
 * wires a RoomOpenHelper delegate into the configured SQLite open helper. The delegate's CREATE
 * statements, its validation maps and the identity hash must all describe the same schema. On
 * open, mDatabase is set and the invalidation tracker started before any user callback runs. Each
 * DAO is built lazily, once per database instance, and then shared.
 */
package com.ralnotec.sdk.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ralnotec.sdk.db.dao.CountryListDao;
import com.ralnotec.sdk.db.dao.CountryListDao_Impl;
import com.ralnotec.sdk.db.dao.LandingGridDao;
import com.ralnotec.sdk.db.dao.LandingGridDao_Impl;
import com.ralnotec.sdk.db.dao.RecentSearchDao;
import com.ralnotec.sdk.db.dao.RecentSearchDao_Impl;
import com.ralnotec.sdk.db.dao.RecentSearchesRequestDao;
import com.ralnotec.sdk.db.dao.RecentSearchesRequestDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NucleiRoomDatabase_Impl extends NucleiRoomDatabase {
  // Volatile so an unsynchronized read in the getters below sees a fully built DAO; each field
  // stays null until its accessor is first called.
  private volatile RecentSearchesRequestDao _recentSearchesRequestDao;

  private volatile RecentSearchDao _recentSearchDao;

  private volatile LandingGridDao _landingGridDao;

  private volatile CountryListDao _countryListDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version, 1, matches the @Database version; RoomOpenHelper compares it with
    // the stored version to choose between create, migrate and destructive drop.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must agree with the maps in onValidateSchema, or
        // every open fails validation; for example timestamp is INTEGER NOT NULL here and has
        // notNull=true there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentSearchRequestDatabase` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `source_destination_category` TEXT, `search_object` BLOB, `timestamp` INTEGER NOT NULL, `category_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recentsearch` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `category_id` INTEGER NOT NULL, `category_data` BLOB, `key` TEXT, `timestamp` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `landinggrid` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `grid_data` BLOB)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `countrylist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `country_list_data` TEXT)");
        // The master table keeps the identity hash, which RoomOpenHelper compares on open with the
        // hash passed to its constructor below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c7b8f4c5a1e0314c9bf58f089ca67c5a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used for a destructive migration; listeners are told only after all four tables are
        // gone.
        _db.execSQL("DROP TABLE IF EXISTS `RecentSearchRequestDatabase`");
        _db.execSQL("DROP TABLE IF EXISTS `recentsearch`");
        _db.execSQL("DROP TABLE IF EXISTS `landinggrid`");
        _db.execSQL("DROP TABLE IF EXISTS `countrylist`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs the callbacks registered at build time once the tables exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the tracker initialised before the callbacks, so a callback can
        // already query and observe the database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table's expected shape is built from its entity, read back from SQLite with
        // TableInfo.read and compared, and the first table that differs stops the check. Column
        // arguments are name, type, notNull, primary-key position (1 for id, 0 otherwise), default
        // value and origin.
        final HashMap<String, TableInfo.Column> _columnsRecentSearchRequestDatabase = new HashMap<String, TableInfo.Column>(5);
        _columnsRecentSearchRequestDatabase.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchRequestDatabase.put("source_destination_category", new TableInfo.Column("source_destination_category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchRequestDatabase.put("search_object", new TableInfo.Column("search_object", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchRequestDatabase.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchRequestDatabase.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearchRequestDatabase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearchRequestDatabase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearchRequestDatabase = new TableInfo("RecentSearchRequestDatabase", _columnsRecentSearchRequestDatabase, _foreignKeysRecentSearchRequestDatabase, _indicesRecentSearchRequestDatabase);
        final TableInfo _existingRecentSearchRequestDatabase = TableInfo.read(_db, "RecentSearchRequestDatabase");
        // On a false result RoomOpenHelper raises an error carrying this expected-versus-found
        // text.
        if (! _infoRecentSearchRequestDatabase.equals(_existingRecentSearchRequestDatabase)) {
          return new RoomOpenHelper.ValidationResult(false, "RecentSearchRequestDatabase(com.ralnotec.sdk.db.RecentSearchRequestDatabase).\n"
                  + " Expected:\n" + _infoRecentSearchRequestDatabase + "\n"
                  + " Found:\n" + _existingRecentSearchRequestDatabase);
        }
        // Same check for recentsearch; key and category_data are nullable, so a row may hold
        // neither.
        final HashMap<String, TableInfo.Column> _columnsRecentsearch = new HashMap<String, TableInfo.Column>(5);
        _columnsRecentsearch.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentsearch.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentsearch.put("category_data", new TableInfo.Column("category_data", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentsearch.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentsearch.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentsearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentsearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentsearch = new TableInfo("recentsearch", _columnsRecentsearch, _foreignKeysRecentsearch, _indicesRecentsearch);
        final TableInfo _existingRecentsearch = TableInfo.read(_db, "recentsearch");
        if (! _infoRecentsearch.equals(_existingRecentsearch)) {
          return new RoomOpenHelper.ValidationResult(false, "recentsearch(com.ralnotec.sdk.db.RecentSearch).\n"
                  + " Expected:\n" + _infoRecentsearch + "\n"
                  + " Found:\n" + _existingRecentsearch);
        }
        // landinggrid holds only the id and a nullable grid_data BLOB.
        final HashMap<String, TableInfo.Column> _columnsLandinggrid = new HashMap<String, TableInfo.Column>(2);
        _columnsLandinggrid.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLandinggrid.put("grid_data", new TableInfo.Column("grid_data", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLandinggrid = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLandinggrid = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLandinggrid = new TableInfo("landinggrid", _columnsLandinggrid, _foreignKeysLandinggrid, _indicesLandinggrid);
        final TableInfo _existingLandinggrid = TableInfo.read(_db, "landinggrid");
        if (! _infoLandinggrid.equals(_existingLandinggrid)) {
          return new RoomOpenHelper.ValidationResult(false, "landinggrid(com.ralnotec.sdk.db.tables.LandingGrid).\n"
                  + " Expected:\n" + _infoLandinggrid + "\n"
                  + " Found:\n" + _existingLandinggrid);
        }
        // countrylist keeps its data as nullable TEXT, not BLOB, matching its CREATE TABLE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsCountrylist = new HashMap<String, TableInfo.Column>(2);
        _columnsCountrylist.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCountrylist.put("country_list_data", new TableInfo.Column("country_list_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCountrylist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCountrylist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCountrylist = new TableInfo("countrylist", _columnsCountrylist, _foreignKeysCountrylist, _indicesCountrylist);
        final TableInfo _existingCountrylist = TableInfo.read(_db, "countrylist");
        if (! _infoCountrylist.equals(_existingCountrylist)) {
          return new RoomOpenHelper.ValidationResult(false, "countrylist(com.ralnotec.sdk.db.tables.CountryListDataEntity).\n"
                  + " Expected:\n" + _infoCountrylist + "\n"
                  + " Found:\n" + _existingCountrylist);
        }
        // Reached only when all four tables match their expected shapes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c7b8f4c5a1e0314c9bf58f089ca67c5a", "f09b99bc10f98c1dfc4396438bbe291f");
    // The file name comes from the configuration, and the configured factory builds the SQLite
    // helper that calls back into the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // With no shadow tables or views, the tracker watches exactly the four table names listed, and
    // a write to one of them notifies that table's observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RecentSearchRequestDatabase","recentsearch","landinggrid","countrylist");
  }

  @Override
  public void clearAllTables() {
    // Room's assertNotMainThread throws on the main thread unless main-thread queries were allowed
    // when the database was built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together; if one throws, endTransaction in finally rolls back the
      // others.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RecentSearchRequestDatabase`");
      _db.execSQL("DELETE FROM `recentsearch`");
      _db.execSQL("DELETE FROM `landinggrid`");
      _db.execSQL("DELETE FROM `countrylist`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpointing the write-ahead log before VACUUM lets the file shrink after the deletes.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares; Room checks
    // these against the converters supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RecentSearchesRequestDao.class, RecentSearchesRequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecentSearchDao.class, RecentSearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LandingGridDao.class, LandingGridDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CountryListDao.class, CountryListDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because this database declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist, so a schema change needs a manual migration or a destructive
    // fallback.
    return Arrays.asList();
  }

  @Override
  public LandingGridDao landingGridDaoDao() {
    // Double-checked locking: once the DAO exists the lock is skipped, and the second null check
    // inside the lock stops two racing threads from each building one.
    if (_landingGridDao != null) {
      return _landingGridDao;
    } else {
      synchronized(this) {
        if(_landingGridDao == null) {
          // The DAO is bound to this database instance and shares its open helper and
          // transactions.
          _landingGridDao = new LandingGridDao_Impl(this);
        }
        return _landingGridDao;
      }
    }
  }

  // Same lazy, locked creation as landingGridDaoDao, guarded by the same monitor.
  @Override
  public RecentSearchesRequestDao recentSearchesRequestDao() {
    if (_recentSearchesRequestDao != null) {
      return _recentSearchesRequestDao;
    } else {
      synchronized(this) {
        if(_recentSearchesRequestDao == null) {
          _recentSearchesRequestDao = new RecentSearchesRequestDao_Impl(this);
        }
        return _recentSearchesRequestDao;
      }
    }
  }

  @Override
  public RecentSearchDao recentSearchDao() {
    if (_recentSearchDao != null) {
      return _recentSearchDao;
    } else {
      synchronized(this) {
        if(_recentSearchDao == null) {
          _recentSearchDao = new RecentSearchDao_Impl(this);
        }
        return _recentSearchDao;
      }
    }
  }

  // The country list DAO follows the same pattern; its table is emptied by clearAllTables above
  // but not by clearAllDaos in NucleiRoomDatabase.
  @Override
  public CountryListDao countryListDataDao() {
    if (_countryListDao != null) {
      return _countryListDao;
    } else {
      synchronized(this) {
        if(_countryListDao == null) {
          _countryListDao = new CountryListDao_Impl(this);
        }
        return _countryListDao;
      }
    }
  }
}
