/*
 * Stores vault media records in the Room-backed SQLite table `vault_media`. It can insert or
 * replace rows, delete by originalPath, look up rows by originalPath, and stream the rows of one
 * media type as a Flow that queries again whenever the table changes. The constructor builds two
 * statement adapters over the shared RoomDatabase, and the blocking write methods wrap each
 * adapter call in a transaction. Both reads map each cursor row into a VaultMediaEntity, column by
 * column. MediaType is stored as the text of its constant name, and the two switch helpers convert
 * it in each direction, throwing on anything except VIDEO or IMAGE.
 */
package fxc.dev.applock.data.source.vault;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import fxc.dev.applock.constants.MediaType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VaultMediaDao_Impl implements VaultMediaDao {
  // Shared database handle. Every method runs its SQL through it, and each beginTransaction here
  // is paired with an endTransaction in a finally block.
  public final RoomDatabase __db;

  // Holds the insert-or-replace statement for all eight columns; bind fills its placeholders in
  // the same order as the column list.
  public final EntityInsertionAdapter<VaultMediaEntity> __insertionAdapterOfVaultMediaEntity;

  // Holds the delete statement; only the entity's originalPath is bound into it.
  public final EntityDeletionOrUpdateAdapter<VaultMediaEntity> __deletionAdapterOfVaultMediaEntity;

  public VaultMediaDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVaultMediaEntity = new EntityInsertionAdapter<VaultMediaEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing row on a unique or primary key
        // replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `vault_media` (`originalPath`,`originalFileName`,`originalPathAlbumName`,`encryptedPath`,`encryptedPreviewPath`,`mediaType`,`encryptedTime`,`duration`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final VaultMediaEntity entity) {
        // Placeholders are 1-based. Each nullable text field binds SQL NULL when it is null,
        // rather than passing null to bindString.
        if (entity.originalPath == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.originalPath);
        }
        if (entity.originalFileName == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.originalFileName);
        }
        if (entity.originalPathAlbumName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.originalPathAlbumName);
        }
        if (entity.encryptedPath == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.encryptedPath);
        }
        if (entity.encryptedPreviewPath == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.encryptedPreviewPath);
        }
        // mediaType has no null branch, so it must be non-null: switching on a null enum in the
        // converter throws NullPointerException.
        statement.bindString(6, __MediaType_enumToString(entity.mediaType));
        // encryptedTime and duration are primitive longs, so they are always bound as values and
        // never as NULL.
        statement.bindLong(7, entity.encryptedTime);
        statement.bindLong(8, entity.duration);
      }
    };
    this.__deletionAdapterOfVaultMediaEntity = new EntityDeletionOrUpdateAdapter<VaultMediaEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Rows match only on originalPath, so every other field of the entity passed in is
        // ignored.
        return "DELETE FROM `vault_media` WHERE `originalPath` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final VaultMediaEntity entity) {
        // Because `= NULL` is never true in SQL, an entity with a null originalPath deletes
        // nothing.
        if (entity.originalPath == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.originalPath);
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void addToVault(final VaultMediaEntity media) {
    // Fails fast if the calling thread is inside a suspending transaction, since the work below
    // blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The transaction is marked successful only after the insert returns. endTransaction in
    // finally commits in that case and otherwise rolls back, so an exception leaves no partial
    // write.
    try {
      __insertionAdapterOfVaultMediaEntity.insert(media);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VaultMediaEntity media) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is discarded here; deleting a missing row
      // is not an error.
      __deletionAdapterOfVaultMediaEntity.handle(media);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<VaultMediaEntity> getVault(final String path) {
    final String _sql = "SELECT * FROM vault_media WHERE originalPath = ?";
    // Takes a pooled query with one argument slot, which is handed back in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null path binds NULL, which matches no row, so the result is empty.
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    __db.assertNotSuspendingTransaction();
    // false returns the cursor without copying it, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up once by name and the lookup throws if one is missing, so the order
      // of the SELECT * columns does not matter.
      final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPath");
      final int _cursorIndexOfOriginalFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalFileName");
      final int _cursorIndexOfOriginalPathAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPathAlbumName");
      final int _cursorIndexOfEncryptedPath = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPath");
      final int _cursorIndexOfEncryptedPreviewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPreviewPath");
      final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
      final int _cursorIndexOfEncryptedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedTime");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      // The list is presized to the row count. For example, three matching rows allocate a
      // capacity of 3.
      final List<VaultMediaEntity> _result = new ArrayList<VaultMediaEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VaultMediaEntity _item;
        final String _tmpOriginalPath;
        if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
          _tmpOriginalPath = null;
        } else {
          _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
        }
        final String _tmpOriginalFileName;
        if (_cursor.isNull(_cursorIndexOfOriginalFileName)) {
          _tmpOriginalFileName = null;
        } else {
          _tmpOriginalFileName = _cursor.getString(_cursorIndexOfOriginalFileName);
        }
        final String _tmpOriginalPathAlbumName;
        if (_cursor.isNull(_cursorIndexOfOriginalPathAlbumName)) {
          _tmpOriginalPathAlbumName = null;
        } else {
          _tmpOriginalPathAlbumName = _cursor.getString(_cursorIndexOfOriginalPathAlbumName);
        }
        final String _tmpEncryptedPath;
        if (_cursor.isNull(_cursorIndexOfEncryptedPath)) {
          _tmpEncryptedPath = null;
        } else {
          _tmpEncryptedPath = _cursor.getString(_cursorIndexOfEncryptedPath);
        }
        final String _tmpEncryptedPreviewPath;
        if (_cursor.isNull(_cursorIndexOfEncryptedPreviewPath)) {
          _tmpEncryptedPreviewPath = null;
        } else {
          _tmpEncryptedPreviewPath = _cursor.getString(_cursorIndexOfEncryptedPreviewPath);
        }
        final MediaType _tmpMediaType;
        // Stored text that is NULL, or anything other than "VIDEO" or "IMAGE", makes the
        // conversion throw and aborts the whole read.
        _tmpMediaType = __MediaType_stringToEnum(_cursor.getString(_cursorIndexOfMediaType));
        final long _tmpEncryptedTime;
        _tmpEncryptedTime = _cursor.getLong(_cursorIndexOfEncryptedTime);
        final long _tmpDuration;
        _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        // Arguments follow the entity constructor's parameter order, which matches the column
        // order used by the insert.
        _item = new VaultMediaEntity(_tmpOriginalPath,_tmpOriginalFileName,_tmpOriginalPathAlbumName,_tmpEncryptedPath,_tmpEncryptedPreviewPath,_tmpMediaType,_tmpEncryptedTime,_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps are in finally, so the cursor is closed and the statement returned to the pool
      // even when the row mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<VaultMediaEntity>> getAll(final MediaType mediaType) {
    final String _sql = "SELECT * FROM vault_media WHERE mediaType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, __MediaType_enumToString(mediaType));
    // The Flow is invalidated by writes to vault_media and re-runs call() each time, reusing the
    // same bound statement. false means the query is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"vault_media"}, new Callable<List<VaultMediaEntity>>() {
      @Override
      @NonNull
      public List<VaultMediaEntity> call() throws Exception {
        // Runs once per emission, so an insert or delete anywhere in the table triggers a fresh
        // query with the same mediaType filter.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOriginalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPath");
          final int _cursorIndexOfOriginalFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalFileName");
          final int _cursorIndexOfOriginalPathAlbumName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPathAlbumName");
          final int _cursorIndexOfEncryptedPath = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPath");
          final int _cursorIndexOfEncryptedPreviewPath = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedPreviewPath");
          final int _cursorIndexOfMediaType = CursorUtil.getColumnIndexOrThrow(_cursor, "mediaType");
          final int _cursorIndexOfEncryptedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "encryptedTime");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final List<VaultMediaEntity> _result = new ArrayList<VaultMediaEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VaultMediaEntity _item;
            final String _tmpOriginalPath;
            if (_cursor.isNull(_cursorIndexOfOriginalPath)) {
              _tmpOriginalPath = null;
            } else {
              _tmpOriginalPath = _cursor.getString(_cursorIndexOfOriginalPath);
            }
            final String _tmpOriginalFileName;
            if (_cursor.isNull(_cursorIndexOfOriginalFileName)) {
              _tmpOriginalFileName = null;
            } else {
              _tmpOriginalFileName = _cursor.getString(_cursorIndexOfOriginalFileName);
            }
            final String _tmpOriginalPathAlbumName;
            if (_cursor.isNull(_cursorIndexOfOriginalPathAlbumName)) {
              _tmpOriginalPathAlbumName = null;
            } else {
              _tmpOriginalPathAlbumName = _cursor.getString(_cursorIndexOfOriginalPathAlbumName);
            }
            final String _tmpEncryptedPath;
            if (_cursor.isNull(_cursorIndexOfEncryptedPath)) {
              _tmpEncryptedPath = null;
            } else {
              _tmpEncryptedPath = _cursor.getString(_cursorIndexOfEncryptedPath);
            }
            final String _tmpEncryptedPreviewPath;
            if (_cursor.isNull(_cursorIndexOfEncryptedPreviewPath)) {
              _tmpEncryptedPreviewPath = null;
            } else {
              _tmpEncryptedPreviewPath = _cursor.getString(_cursorIndexOfEncryptedPreviewPath);
            }
            final MediaType _tmpMediaType;
            _tmpMediaType = __MediaType_stringToEnum(_cursor.getString(_cursorIndexOfMediaType));
            final long _tmpEncryptedTime;
            _tmpEncryptedTime = _cursor.getLong(_cursorIndexOfEncryptedTime);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            _item = new VaultMediaEntity(_tmpOriginalPath,_tmpOriginalFileName,_tmpOriginalPathAlbumName,_tmpEncryptedPath,_tmpEncryptedPreviewPath,_tmpMediaType,_tmpEncryptedTime,_tmpDuration);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must stay alive for later re-queries.
          _cursor.close();
        }
      }

      // The shared statement goes back to the pool only when this Callable is finalized, since
      // each emission reuses it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Maps each listed constant to its own name as text; for example, IMAGE becomes "IMAGE". Any
  // constant not listed reaches the default branch and throws.
  public final String __MediaType_enumToString(@NonNull final MediaType _value) {
    switch (_value) {
      case VIDEO: return "VIDEO";
      case IMAGE: return "IMAGE";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Inverse of the helper above. The match is exact and case-sensitive, so "image" throws
  // IllegalArgumentException.
  public final MediaType __MediaType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "VIDEO": return MediaType.VIDEO;
      case "IMAGE": return MediaType.IMAGE;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
