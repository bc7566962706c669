package fxc.dev.applock.extensions

import android.graphics.drawable.GradientDrawable
import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Runs the action unless another click was accepted less than SingleClick.MIN_CLICK_INTERVAL ago.
 */
fun View.safeClickListener(action: () -> Unit) {
    setOnClickListener {
        if (!SingleClick.INSTANCE.isBlockingClick) action.invoke()
    }
}

/**
 * As safeClickListener, with the longer SingleClick.MIN_CLICK_LONG_INTERVAL, for clicks that start
 * a long task or open a screen.
 */
fun View.longSafeClickListener(action: () -> Unit) {
    setOnClickListener {
        if (!SingleClick.INSTANCE.isLongBlockingClick) action.invoke()
    }
}

/**
 * Sets a top-to-bottom gradient from startColor to endColor as this view's background.
 */
fun View.setBackgroundGradient(startColor: Int, endColor: Int, cornerRadius: Float) {
    background = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(startColor, endColor)
    ).apply {
        this.cornerRadius = cornerRadius
    }
}
