/*
 * Room-backed LocalDataDao implementation that only keeps the database handle and defines no query
 * methods here.
 */
package fxc.dev.applock.data.source;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDataDao_Impl implements LocalDataDao {
  public final RoomDatabase __db;

  public LocalDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // Returns an empty list, so Room has no type converters to supply when it creates this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
