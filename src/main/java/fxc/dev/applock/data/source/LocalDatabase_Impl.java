/*
 * Implements LocalDatabase for Room. Room calls createOpenHelper and createInvalidationTracker
 * while initialising the database. The helper's delegate then creates all five tables on a new
 * file, compares an existing file's tables with the expected schema, and starts change tracking
 * whenever a connection opens. clearAllTables empties the tables in one transaction and compacts
 * the file. Each DAO accessor lazily builds one instance under a lock and keeps it for the life of
 * the database. The table definitions and the identity hash must agree with the entity classes, or
 * opening an existing file fails validation.
 */
package fxc.dev.applock.data.source;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import fxc.dev.applock.data.source.browser.bookmark.BookmarkBrowserDao;
import fxc.dev.applock.data.source.browser.bookmark.BookmarkBrowserDao_Impl;
import fxc.dev.applock.data.source.browser.history.HistoryBrowserDao;
import fxc.dev.applock.data.source.browser.history.HistoryBrowserDao_Impl;
import fxc.dev.applock.data.source.lockedapp.LockedAppsDao;
import fxc.dev.applock.data.source.lockedapp.LockedAppsDao_Impl;
import fxc.dev.applock.data.source.pattern.PatternDao;
import fxc.dev.applock.data.source.pattern.PatternDao_Impl;
import fxc.dev.applock.data.source.vault.VaultMediaDao;
import fxc.dev.applock.data.source.vault.VaultMediaDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDatabase_Impl extends LocalDatabase {
  // Each DAO field is volatile, so the lock-free null check in its accessor sees a fully built
  // instance once another thread has stored it.
  public volatile LockedAppsDao _lockedAppsDao;

  public volatile PatternDao _patternDao;

  public volatile LocalDataDao _localDataDao;

  public volatile VaultMediaDao _vaultMediaDao;

  public volatile BookmarkBrowserDao _bookmarkBrowserDao;

  public volatile HistoryBrowserDao _historyBrowserDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 passed to the delegate is the schema version. RoomOpenHelper compares it and the
    // identity hashes given below with what the file records, and uses the result to decide
    // whether to create, validate or migrate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // locked_app is keyed by packageName, so each package appears in at most one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `locked_app` (`packageName` TEXT NOT NULL, `appName` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`packageName`))");
        // The single column is also the key, so each distinct stored pattern is one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pattern` (`pattern_metadata` TEXT NOT NULL, PRIMARY KEY(`pattern_metadata`))");
        // page_info and bookmark share one shape and are both keyed by url, so an address appears
        // at most once in each table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `page_info` (`title` TEXT NOT NULL, `url` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, PRIMARY KEY(`url`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `bookmark` (`title` TEXT NOT NULL, `url` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, PRIMARY KEY(`url`))");
        // vault_media is keyed by originalPath. mediaType is stored as TEXT (the enum name), while
        // encryptedTime and duration are stored as INTEGER.
        db.execSQL("CREATE TABLE IF NOT EXISTS `vault_media` (`originalPath` TEXT NOT NULL, `originalFileName` TEXT NOT NULL, `originalPathAlbumName` TEXT NOT NULL, `encryptedPath` TEXT NOT NULL, `encryptedPreviewPath` TEXT NOT NULL, `mediaType` TEXT NOT NULL, `encryptedTime` INTEGER NOT NULL, `duration` INTEGER NOT NULL, PRIMARY KEY(`originalPath`))");
        db.execSQL(RoomMasterTable.CREATE_QUERY);
        // The master row records this schema's identity hash, which later opens compare with the
        // hash passed to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cab10c0e9722522d016371a6a2885d70')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every table is dropped so a destructive migration can recreate them, and registered
        // callbacks are told only after the drops.
        db.execSQL("DROP TABLE IF EXISTS `locked_app`");
        db.execSQL("DROP TABLE IF EXISTS `pattern`");
        db.execSQL("DROP TABLE IF EXISTS `page_info`");
        db.execSQL("DROP TABLE IF EXISTS `bookmark`");
        db.execSQL("DROP TABLE IF EXISTS `vault_media`");
        // The callback list is read into a local once, so the null check and the loop see the same
        // list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables, so a callback can already write rows into the new tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored and change tracking is started on it before user callbacks run,
        // so a callback that queries or writes already works against tracked tables.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Triggers that keep full-text tables in sync are removed before any migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each table is checked the same way: build the expected TableInfo, read the real one and
        // compare. The Column arguments are name, SQL type, not null, position in the primary key
        // (1 for the first key column, 0 for a non-key column) and default value. The first
        // mismatch returns false with both descriptions, and the database is then not opened.
        final HashMap<String, TableInfo.Column> _columnsLockedApp = new HashMap<String, TableInfo.Column>(3);
        _columnsLockedApp.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockedApp.put("appName", new TableInfo.Column("appName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLockedApp.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLockedApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLockedApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLockedApp = new TableInfo("locked_app", _columnsLockedApp, _foreignKeysLockedApp, _indicesLockedApp);
        // A table that is missing, or that differs in any column, key, foreign key or index, fails
        // the equals check.
        final TableInfo _existingLockedApp = TableInfo.read(db, "locked_app");
        if (!_infoLockedApp.equals(_existingLockedApp)) {
          return new RoomOpenHelper.ValidationResult(false, "locked_app(fxc.dev.applock.data.source.lockedapp.LockedAppEntity).\n"
                  + " Expected:\n" + _infoLockedApp + "\n"
                  + " Found:\n" + _existingLockedApp);
        }
        // pattern expects one column, and that column is the key at position 1.
        final HashMap<String, TableInfo.Column> _columnsPattern = new HashMap<String, TableInfo.Column>(1);
        _columnsPattern.put("pattern_metadata", new TableInfo.Column("pattern_metadata", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPattern = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPattern = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPattern = new TableInfo("pattern", _columnsPattern, _foreignKeysPattern, _indicesPattern);
        final TableInfo _existingPattern = TableInfo.read(db, "pattern");
        if (!_infoPattern.equals(_existingPattern)) {
          return new RoomOpenHelper.ValidationResult(false, "pattern(fxc.dev.applock.data.source.pattern.PatternEntity).\n"
                  + " Expected:\n" + _infoPattern + "\n"
                  + " Found:\n" + _existingPattern);
        }
        // page_info expects url as its only key column, with title and iconUrl as plain NOT NULL
        // text.
        final HashMap<String, TableInfo.Column> _columnsPageInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsPageInfo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageInfo.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageInfo.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPageInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPageInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPageInfo = new TableInfo("page_info", _columnsPageInfo, _foreignKeysPageInfo, _indicesPageInfo);
        final TableInfo _existingPageInfo = TableInfo.read(db, "page_info");
        if (!_infoPageInfo.equals(_existingPageInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "page_info(fxc.dev.applock.data.source.browser.history.PageEntity).\n"
                  + " Expected:\n" + _infoPageInfo + "\n"
                  + " Found:\n" + _existingPageInfo);
        }
        // bookmark is checked against the same three columns as page_info, but under its own table
        // name.
        final HashMap<String, TableInfo.Column> _columnsBookmark = new HashMap<String, TableInfo.Column>(3);
        _columnsBookmark.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmark.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmark = new TableInfo("bookmark", _columnsBookmark, _foreignKeysBookmark, _indicesBookmark);
        final TableInfo _existingBookmark = TableInfo.read(db, "bookmark");
        if (!_infoBookmark.equals(_existingBookmark)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmark(fxc.dev.applock.data.source.browser.bookmark.BookmarkEntity).\n"
                  + " Expected:\n" + _infoBookmark + "\n"
                  + " Found:\n" + _existingBookmark);
        }
        // vault_media expects eight columns, and originalPath is the only one with a nonzero key
        // position.
        final HashMap<String, TableInfo.Column> _columnsVaultMedia = new HashMap<String, TableInfo.Column>(8);
        _columnsVaultMedia.put("originalPath", new TableInfo.Column("originalPath", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaultMedia.put("originalFileName", new TableInfo.Column("originalFileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaultMedia.put("originalPathAlbumName", new TableInfo.Column("originalPathAlbumName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaultMedia.put("encryptedPath", new TableInfo.Column("encryptedPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaultMedia.put("encryptedPreviewPath", new TableInfo.Column("encryptedPreviewPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaultMedia.put("mediaType", new TableInfo.Column("mediaType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaultMedia.put("encryptedTime", new TableInfo.Column("encryptedTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVaultMedia.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVaultMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVaultMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVaultMedia = new TableInfo("vault_media", _columnsVaultMedia, _foreignKeysVaultMedia, _indicesVaultMedia);
        final TableInfo _existingVaultMedia = TableInfo.read(db, "vault_media");
        if (!_infoVaultMedia.equals(_existingVaultMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "vault_media(fxc.dev.applock.data.source.vault.VaultMediaEntity).\n"
                  + " Expected:\n" + _infoVaultMedia + "\n"
                  + " Found:\n" + _existingVaultMedia);
        }
        // The open goes on only after all five tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cab10c0e9722522d016371a6a2885d70", "cab10c0e9722522d016371a6a2885d70");
    // The helper configuration carries the database name from the builder. The open callback above
    // is what creates, validates or migrates the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The builder's helper factory makes the actual SQLite helper from this configuration.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty and only the five named tables
    // are watched. A write to any of them makes observing queries, such as the flow behind
    // VaultRepository.getVaults, run again.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "locked_app","pattern","page_info","bookmark","vault_media");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed when the database was
    // built.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `locked_app`");
      _db.execSQL("DELETE FROM `pattern`");
      _db.execSQL("DELETE FROM `page_info`");
      _db.execSQL("DELETE FROM `bookmark`");
      _db.execSQL("DELETE FROM `vault_media`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the changes into the main file.
      // VACUUM then shrinks that file, but it is skipped while an outer transaction is still open
      // because VACUUM cannot run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO is listed with the type converters it needs, so Room can check that every required
    // converter was supplied to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LockedAppsDao.class, LockedAppsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PatternDao.class, PatternDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalDataDao.class, LocalDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VaultMediaDao.class, VaultMediaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookmarkBrowserDao.class, BookmarkBrowserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryBrowserDao.class, HistoryBrowserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations exist, which fits a schema still at version 1.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public LockedAppsDao lockedAppDao() {
    // Double-checked lazy creation. The fast path reads the volatile field without locking. The
    // second null check inside the lock stops two threads that both saw null from building two
    // DAOs, so every caller gets the same instance.
    if (_lockedAppsDao != null) {
      return _lockedAppsDao;
    } else {
      synchronized(this) {
        if(_lockedAppsDao == null) {
          _lockedAppsDao = new LockedAppsDao_Impl(this);
        }
        return _lockedAppsDao;
      }
    }
  }

  @Override
  public PatternDao patternDao() {
    // Same locked lazy creation as lockedAppDao, built once with this database.
    if (_patternDao != null) {
      return _patternDao;
    } else {
      synchronized(this) {
        if(_patternDao == null) {
          _patternDao = new PatternDao_Impl(this);
        }
        return _patternDao;
      }
    }
  }

  @Override
  public LocalDataDao localDao() {
    // Built and cached the same way, even though this DAO has no queries.
    if (_localDataDao != null) {
      return _localDataDao;
    } else {
      synchronized(this) {
        if(_localDataDao == null) {
          _localDataDao = new LocalDataDao_Impl(this);
        }
        return _localDataDao;
      }
    }
  }

  @Override
  public VaultMediaDao vaultMediaDao() {
    // The vault DAO is created once and then shared by every caller, including VaultRepository.
    if (_vaultMediaDao != null) {
      return _vaultMediaDao;
    } else {
      synchronized(this) {
        if(_vaultMediaDao == null) {
          _vaultMediaDao = new VaultMediaDao_Impl(this);
        }
        return _vaultMediaDao;
      }
    }
  }

  @Override
  public BookmarkBrowserDao bookmarkBrowserDao() {
    // Same double-checked pattern, holding one bookmark DAO per database.
    if (_bookmarkBrowserDao != null) {
      return _bookmarkBrowserDao;
    } else {
      synchronized(this) {
        if(_bookmarkBrowserDao == null) {
          _bookmarkBrowserDao = new BookmarkBrowserDao_Impl(this);
        }
        return _bookmarkBrowserDao;
      }
    }
  }

  @Override
  public HistoryBrowserDao historyBrowserDao() {
    // Same double-checked pattern, holding one history DAO per database.
    if (_historyBrowserDao != null) {
      return _historyBrowserDao;
    } else {
      synchronized(this) {
        if(_historyBrowserDao == null) {
          _historyBrowserDao = new HistoryBrowserDao_Impl(this);
        }
        return _historyBrowserDao;
      }
    }
  }
}
