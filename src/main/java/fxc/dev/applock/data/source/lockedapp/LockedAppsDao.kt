/*
 * Declares the locked_app table operations: add one app, remove one entity, and observe the full
 * list as a Flow that emits again whenever the table is written.
 */
package fxc.dev.applock.data.source.lockedapp

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface LockedAppsDao {
    /**
     * Locking an app that is already locked replaces its row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: LockedAppEntity)

    @Delete
    fun delete(item: LockedAppEntity)

    @Query("SELECT * FROM locked_app")
    fun getAll(): Flow<List<LockedAppEntity>>
}
