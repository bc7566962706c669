/*
 * Shortens numeric strings with k or m suffixes and turns JSON text into org.json objects or
 * arrays.
 */
package fxc.dev.applock.extensions

import com.google.gson.JsonParser
import org.json.JSONArray
import org.json.JSONObject
import kotlin.math.absoluteValue

fun String.formatKM(): String {
    val value = toLongOrNull() ?: return this
    val millions = value / 1000000
    // Truncating: 1,500,000 gives "1m", 2,500 gives "2k".
    if (millions.absoluteValue >= 1) return "${millions}m"

    val thousands = value / 1000
    if (thousands.absoluteValue >= 1) return "${thousands}k"
    return this
}

/**
 * Text that is not a JSON object or array, such as "5", throws, so the original string comes back.
 */
fun String.toJSON() : Any {
    return kotlin.runCatching {
        return if (JsonParser.parseString(this).isJsonObject) JSONObject(this)
        else JSONArray(this)
    }.getOrDefault(this)
}
