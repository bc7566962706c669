/*
 * Room row in the locked_app table, keyed by packageName, so each package has one row.
 */
package fxc.dev.applock.data.source.lockedapp

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "locked_app")
data class LockedAppEntity(@PrimaryKey val packageName: String, val appName: String, val type: Int)
