/*
 * Scales a bitmap so its longer side equals maxSize, keeping the aspect ratio.
 */
package fxc.dev.applock.extensions

import android.graphics.Bitmap

fun Bitmap.resize(maxSize: Int): Bitmap {
    val ratio = width.toFloat() / height.toFloat()
    // For example, 400x200 with maxSize 100 gives ratio 2 and a 100x50 result.
    val size: Pair<Int, Int> = if (ratio > 1) {
        maxSize to (maxSize / ratio).toInt()
    } else {
        (maxSize * ratio).toInt() to maxSize
    }
    return Bitmap.createScaledBitmap(this, size.first, size.second, true)
}
