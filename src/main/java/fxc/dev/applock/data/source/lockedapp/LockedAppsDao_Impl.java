/*
 * Implements LockedAppsDao on Room for the locked_app table, whose rows hold a package name, an
 * app name and an int type. Its two write methods each run a prepared adapter inside a blocking
 * transaction: insert-or-replace, and a delete that matches on packageName. getAll gives a Flow
 * whose Callable reruns the SELECT each time Room invalidates locked_app. Each emission is
 * therefore the complete current set of locked apps, not a change list.
 */
package fxc.dev.applock.data.source.lockedapp;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LockedAppsDao_Impl implements LockedAppsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<LockedAppEntity> __insertionAdapterOfLockedAppEntity;

  public final EntityDeletionOrUpdateAdapter<LockedAppEntity> __deletionAdapterOfLockedAppEntity;

  // Unlike the other data access classes here, this one builds no shared delete-all statement;
  // only the two entity adapters are prepared.
  public LockedAppsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLockedAppEntity = new EntityInsertionAdapter<LockedAppEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Parameters are packageName, appName and type, in that order. A row clashing on a unique
        // key is replaced rather than raising an error.
        return "INSERT OR REPLACE INTO `locked_app` (`packageName`,`appName`,`type`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final LockedAppEntity entity) {
        // A null package or app name is stored as SQL NULL.
        if (entity.getPackageName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPackageName());
        }
        if (entity.getAppName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAppName());
        }
        // type is a primitive int, so it has no null branch; it widens to the long that bindLong
        // takes.
        statement.bindLong(3, entity.getType());
      }
    };
    this.__deletionAdapterOfLockedAppEntity = new EntityDeletionOrUpdateAdapter<LockedAppEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches only packageName, so the row for that package goes whatever appName or type the
        // passed entity carries.
        return "DELETE FROM `locked_app` WHERE `packageName` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final LockedAppEntity entity) {
        // A null packageName binds NULL, and `packageName = NULL` never matches, so nothing is
        // deleted.
        if (entity.getPackageName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPackageName());
        }
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters, because the columns are strings and an int.
    return Collections.emptyList();
  }

  @Override
  public void insert(final LockedAppEntity item) {
    // Throws when called from a thread owned by a suspending Room transaction. The insert blocks
    // the caller until it commits.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLockedAppEntity.insert(item);
      // Committed only if insert returns normally; an exception skips this line, and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LockedAppEntity item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes at most the rows whose packageName matches. A package that is not stored is a
      // no-op.
      __deletionAdapterOfLockedAppEntity.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<LockedAppEntity>> getAll() {
    final String _sql = "SELECT * FROM locked_app";
    // A pooled query with no bind arguments, reused by every emission and released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room watches locked_app and calls call() again after any insert or delete on it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"locked_app"}, new Callable<List<LockedAppEntity>>() {
      @Override
      @NonNull
      public List<LockedAppEntity> call() throws Exception {
        // Executes without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolves each column's position by name per run. If a column is absent, it throws.
          final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
          final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Sized to the row count. No locked apps gives an empty list.
          final List<LockedAppEntity> _result = new ArrayList<LockedAppEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LockedAppEntity _item;
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackageName)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
            }
            final String _tmpAppName;
            if (_cursor.isNull(_cursorIndexOfAppName)) {
              _tmpAppName = null;
            } else {
              _tmpAppName = _cursor.getString(_cursorIndexOfAppName);
            }
            final int _tmpType;
            // Read with getInt and no null check, matching the non-null int that insert binds.
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            // Argument order follows LockedAppEntity's constructor: packageName, appName, type.
            _item = new LockedAppEntity(_tmpPackageName,_tmpAppName,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on both the normal and the exception path.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Releases the pooled query once the garbage collector finalizes this Callable.
        _statement.release();
      }
    });
  }
}
