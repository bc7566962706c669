/*
 * Lets Room store pattern metadata in a single text column by turning it into JSON and back.
 */
package fxc.dev.applock.data.source.pattern

import androidx.room.TypeConverter
import com.google.gson.Gson

class PatternTypeConverter {
    @TypeConverter
    fun patternToString(patternMetadata: PatternDotMetadata): String {
        return Gson().toJson(patternMetadata)
    }

    @TypeConverter
    fun stringToPattern(patternJson: String): PatternDotMetadata =
        Gson().fromJson(patternJson, PatternDotMetadata::class.java)
}
