package fxc.dev.applock.extensions

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity

/**
 * The colour is set in all cases. The light-status-bar flag, which draws dark icons, is set only
 * when isDarkIcon is true, and assigning it replaces any other visibility flags on the decor view.
 */
fun Activity.changeStatusStyle(@ColorRes colorRes: Int, isDarkIcon: Boolean) {
    window.statusBarColor = getRealColor(colorRes)
    if (!isDarkIcon) return
    window.decorView.run {
        systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

fun Activity.hideSoftKeyboard() {
    val imm = getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
    // Hides only while an input view is taking text. The focused view's token names the window to
    // act on.
    if (imm.isAcceptingText) {
        imm.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
    }
}
