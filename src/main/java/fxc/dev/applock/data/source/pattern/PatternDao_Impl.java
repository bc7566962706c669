/*
 * Implements PatternDao for the single-column pattern table, storing each PatternEntity's metadata
 * as one string made by PatternTypeConverter. Writes go through an insert-or-replace adapter and a
 * shared delete-all statement. createPattern runs the interface's default body, which calls
 * deleteAll and then insert on this same object, inside an outer transaction. getPattern returns a
 * Flow that reruns a LIMIT 1 query whenever the pattern table is invalidated. It turns the stored
 * string back into PatternDotMetadata through the same converter instance.
 */
package fxc.dev.applock.data.source.pattern;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PatternDao_Impl implements PatternDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PatternEntity> __insertionAdapterOfPatternEntity;

  // A single converter instance serves both the insert binding and getPattern's reading, so both
  // directions go through the same object.
  public final PatternTypeConverter __patternTypeConverter = new PatternTypeConverter();

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PatternDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPatternEntity = new EntityInsertionAdapter<PatternEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `pattern` (`pattern_metadata`) VALUES (?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final PatternEntity entity) {
        // The whole metadata object becomes one string. If the converter returns null, the column
        // is bound as SQL NULL.
        final String _tmp = __patternTypeConverter.patternToString(entity.getPatternMetadata());
        if (_tmp == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, _tmp);
        }
      }
    };
    // One compiled "DELETE FROM pattern" is reused by deleteAll, including the call made from
    // createPattern.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM pattern";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty even though a converter is used, because this class creates PatternTypeConverter
    // itself instead of getting it from the database.
    return Collections.emptyList();
  }

  @Override
  public void insert(final PatternEntity patternEntity) {
    // Fails on a thread held by a suspending Room transaction. The insert blocks until it commits,
    // or, when called inside createPattern, until it joins the outer transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPatternEntity.insert(patternEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // deleteAll and insert each begin their own transaction, which nests inside this one. Android
  // commits only when the outermost endTransaction runs and every level has marked success, so a
  // failure in either step undoes both.
  @Override
  public void createPattern(final PatternEntity patternEntity) {
    // The interface body runs inside one transaction, so the old pattern is never gone without
    // the new one stored.
    __db.beginTransaction();
    try {
      // Runs the interface's default method, which in turn reaches this class's deleteAll and
      // insert overrides.
      PatternDao.super.createPattern(patternEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the transaction and released in the outer finally, so it
    // returns to the cache even when the delete throws.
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
  public Flow<PatternEntity> getPattern() {
    // LIMIT 1 maps at most one row. With no ORDER BY, which row that is, if several exist, is left
    // to SQLite.
    final String _sql = "SELECT * FROM pattern LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-queries after every write to pattern. A createPattern call commits once, so
    // collectors see the new pattern without seeing the empty table in between.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"pattern"}, new Callable<PatternEntity>() {
      @Override
      @Nullable
      public PatternEntity call() throws Exception {
        // Runs the query directly, without copying the cursor or passing a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Looks up the one column by name on each run; it throws if the column is missing.
          final int _cursorIndexOfPatternMetadata = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern_metadata");
          final PatternEntity _result;
          // On an empty table moveToFirst returns false, which leads to the null result below.
          if (_cursor.moveToFirst()) {
            final PatternDotMetadata _tmpPatternMetadata;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPatternMetadata)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPatternMetadata);
            }
            // When the column is NULL the converter receives null, and the result follows that
            // converter's own rules.
            _tmpPatternMetadata = __patternTypeConverter.stringToPattern(_tmp);
            _result = new PatternEntity(_tmpPatternMetadata);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed on every path, including a failed conversion.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query once the garbage collector finalizes this Callable.
        _statement.release();
      }
    });
  }
}
