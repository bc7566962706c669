/*
 * Declares bookmark table access: a replacing insert, a single delete, a clear-all, and a Flow of
 * every row that emits again whenever the table changes.
 */
package fxc.dev.applock.data.source.browser.bookmark

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface BookmarkBrowserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: BookmarkEntity)

    @Delete
    fun delete(entity: BookmarkEntity)

    @Query("DELETE FROM bookmark")
    fun deleteAll()

    @Query("SELECT * FROM bookmark")
    fun getAll(): Flow<List<BookmarkEntity>>
}
