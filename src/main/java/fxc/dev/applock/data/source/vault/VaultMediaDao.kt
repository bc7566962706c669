/*
 * Room data access for the vault_media table: rows are written, removed, looked up by their
 * original path, and watched by media type as a stream of lists.
 */
package fxc.dev.applock.data.source.vault

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import fxc.dev.applock.constants.MediaType
import kotlinx.coroutines.flow.Flow

@Dao
interface VaultMediaDao {
    /**
     * A row that clashes on a key replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addToVault(media: VaultMediaEntity)

    @Delete
    fun delete(media: VaultMediaEntity)

    @Query("SELECT * FROM vault_media WHERE originalPath = :path")
    fun getVault(path: String): List<VaultMediaEntity>

    @Query("SELECT * FROM vault_media WHERE mediaType = :mediaType")
    fun getAll(mediaType: MediaType): Flow<List<VaultMediaEntity>>
}
