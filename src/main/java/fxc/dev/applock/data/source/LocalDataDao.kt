package fxc.dev.applock.data.source

import androidx.room.Dao

/**
 * Data source for app-wide local data; it declares no queries of its own.
 */
@Dao
interface LocalDataDao
