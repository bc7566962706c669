/*
 * Implements HistoryBrowserDao on Room for the page_info table, mirroring the bookmark access with
 * PageEntity rows. Inserts replace clashing rows, deletes match on url, and deleteAll reuses one
 * shared compiled statement. Every write blocks inside its own transaction. getAll returns a Flow
 * that reruns a rowid-ordered SELECT whenever Room reports page_info invalidated, so each insert
 * or delete here produces a fresh list for collectors.
 */
package fxc.dev.applock.data.source.browser.history;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryBrowserDao_Impl implements HistoryBrowserDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PageEntity> __insertionAdapterOfPageEntity;

  public final EntityDeletionOrUpdateAdapter<PageEntity> __deletionAdapterOfPageEntity;

  // Holds a single compiled "DELETE FROM page_info" that deleteAll borrows and returns on each
  // call.
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HistoryBrowserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPageEntity = new EntityInsertionAdapter<PageEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Binds title, url and iconUrl as parameters 1, 2 and 3. On a key clash SQLite deletes the
        // old row before inserting, so the new row gets a new rowid.
        return "INSERT OR REPLACE INTO `page_info` (`title`,`url`,`iconUrl`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final PageEntity entity) {
        // A null property becomes SQL NULL; the other properties still bind.
        if (entity.getTitle() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTitle());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrl());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getIconUrl());
        }
      }
    };
    this.__deletionAdapterOfPageEntity = new EntityDeletionOrUpdateAdapter<PageEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on url alone. Deleting a PageEntity whose url is null binds NULL, which equals
        // nothing in SQL, so no row goes.
        return "DELETE FROM `page_info` WHERE `url` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final PageEntity entity) {
        if (entity.getUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM page_info";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column is text.
    return Collections.emptyList();
  }

  @Override
  public void insert(final PageEntity entity) {
    // Fails when called on a thread held by a suspending Room transaction. Otherwise the insert
    // blocks the caller until it commits.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPageEntity.insert(entity);
      // Marks the work for commit; if insert throws first, endTransaction rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final PageEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row with this url, or does nothing if there is none.
      __deletionAdapterOfPageEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Borrowed before the transaction begins and given back in the outer finally, so a failed
    // delete still frees the statement for the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flow<List<PageEntity>> getAll() {
    // rowid is SQLite's implicit row number, which grows with each insert; sorting on it is what
    // fixes getAll's order.
    final String _sql = "SELECT * FROM page_info ORDER BY rowid";
    // Pooled query with no arguments, kept for the Flow's whole life and released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Not run in a transaction. Listing page_info makes Room call call() again after any write to
    // that table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"page_info"}, new Callable<List<PageEntity>>() {
      @Override
      @NonNull
      public List<PageEntity> call() throws Exception {
        // Runs the query directly, with no cursor copy and no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up each column's position by name once per run; an absent column throws.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          // Capacity equals the row count. With no history the result is an empty list.
          final List<PageEntity> _result = new ArrayList<PageEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PageEntity _item;
            final String _tmpTitle;
            // Checks for NULL first so a missing title maps to null.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(_cursorIndexOfIconUrl)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
            }
            // Arguments follow PageEntity's constructor order: title, url, iconUrl.
            _item = new PageEntity(_tmpTitle,_tmpUrl,_tmpIconUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed whether mapping succeeds or throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Gives the query back to Room's pool when this Callable is garbage-collected.
        _statement.release();
      }
    });
  }
}
