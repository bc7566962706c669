package fxc.dev.applock.data.source.browser.history

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface HistoryBrowserDao {
    /**
     * A page visited again replaces its row, so it moves to the end of getAll's order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: PageEntity)

    @Delete
    fun delete(entity: PageEntity)

    @Query("DELETE FROM page_info")
    fun deleteAll()

    /**
     * Oldest visit first.
     */
    @Query("SELECT * FROM page_info ORDER BY rowid")
    fun getAll(): Flow<List<PageEntity>>
}
