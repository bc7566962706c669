/*
 * Implements BookmarkBrowserDao on Room's SQLite database. The constructor builds three reusable
 * statements tied to one RoomDatabase: an insert-or-replace, a delete matched on url, and a shared
 * delete-all. Each write method runs its statement in its own transaction and blocks the calling
 * thread. getAll instead returns a Flow whose Callable reruns the SELECT each time Room marks the
 * bookmark table changed, so writes made through this class reach collectors without further
 * calls.
 */
package fxc.dev.applock.data.source.browser.bookmark;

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
public final class BookmarkBrowserDao_Impl implements BookmarkBrowserDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BookmarkEntity> __insertionAdapterOfBookmarkEntity;

  public final EntityDeletionOrUpdateAdapter<BookmarkEntity> __deletionAdapterOfBookmarkEntity;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public BookmarkBrowserDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarkEntity = new EntityInsertionAdapter<BookmarkEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here sets the bind indexes below: 1 is title, 2 is url and 3 is
        // iconUrl. A row that clashes on a unique key is removed and the new row is inserted in
        // its place.
        return "INSERT OR REPLACE INTO `bookmark` (`title`,`url`,`iconUrl`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final BookmarkEntity entity) {
        // Every nullable field is bound as SQL NULL instead of a string; whether a NULL is
        // accepted depends on the table's column constraints.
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
    this.__deletionAdapterOfBookmarkEntity = new EntityDeletionOrUpdateAdapter<BookmarkEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only url is compared, so the row with that url is removed whatever its title or iconUrl.
        // A null url binds NULL, and `url = NULL` matches no row in SQL.
        return "DELETE FROM `bookmark` WHERE `url` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final BookmarkEntity entity) {
        if (entity.getUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getUrl());
        }
      }
    };
    // One compiled statement is shared across deleteAll calls. acquire hands out this cached
    // statement while it is free and compiles a fresh one when it is in use.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM bookmark";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Returns no converters because all three columns are plain strings.
    return Collections.emptyList();
  }

  @Override
  public void insert(final BookmarkEntity entity) {
    // Throws if called from a thread that a suspending Room transaction is holding. The write
    // blocks, so callers run it off the main thread unless the database allows main-thread
    // queries.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmarkEntity.insert(entity);
      // Without this mark, endTransaction rolls back, so an exception thrown by insert leaves the
      // table as it was.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final BookmarkEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete. A url with no matching row changes nothing and raises no error.
      __deletionAdapterOfBookmarkEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to Room even when the delete throws.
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
  public Flow<List<BookmarkEntity>> getAll() {
    final String _sql = "SELECT * FROM bookmark";
    // Takes a query with zero bind arguments from Room's pool. It is released in finalize rather
    // than after each run because call() reuses it on every emission.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query does not run inside a transaction. The table array is what Room
    // watches: any write to bookmark triggers another call() and a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"bookmark"}, new Callable<List<BookmarkEntity>>() {
      @Override
      @NonNull
      public List<BookmarkEntity> call() throws Exception {
        // The cursor is not copied, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run. A missing column throws instead of
          // reading the wrong position.
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "iconUrl");
          // The list is presized to the row count. An empty table yields an empty list, never
          // null.
          final List<BookmarkEntity> _result = new ArrayList<BookmarkEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BookmarkEntity _item;
            final String _tmpTitle;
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
            // The argument order must match BookmarkEntity's constructor: title, url, iconUrl.
            _item = new BookmarkEntity(_tmpTitle,_tmpUrl,_tmpIconUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed on every path, including an exception while mapping rows.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query only when the garbage collector finalizes this Callable, after
        // nothing references the Flow any longer.
        _statement.release();
      }
    });
  }
}
