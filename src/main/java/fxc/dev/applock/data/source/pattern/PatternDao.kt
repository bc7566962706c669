package fxc.dev.applock.data.source.pattern

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface PatternDao {
    /**
     * Emits null while no pattern is stored.
     */
    @Query("SELECT * FROM pattern LIMIT 1")
    fun getPattern(): Flow<PatternEntity?>

    /**
     * One pattern is kept: a new one replaces the stored one.
     */
    @Transaction
    fun createPattern(patternEntity: PatternEntity) {
        deleteAll()
        insert(patternEntity)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(patternEntity: PatternEntity)

    @Query("DELETE FROM pattern")
    fun deleteAll()
}
