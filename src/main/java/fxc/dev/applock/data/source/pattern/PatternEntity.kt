/*
 * Room row in the pattern table that holds one saved pattern.
 */
package fxc.dev.applock.data.source.pattern

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * The pattern's JSON text is the primary key, so no two rows can hold the same dot sequence.
 */
@Entity(tableName = "pattern")
@TypeConverters(value = [PatternTypeConverter::class])
data class PatternEntity(@PrimaryKey @ColumnInfo(name = "pattern_metadata") val patternMetadata: PatternDotMetadata)
