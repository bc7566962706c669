package fxc.dev.applock.widgets.dialog.alert

import androidx.annotation.ColorRes
import fxc.dev.applock.R

/**
 * The look of a TAlertDialog button: the colour of its text.
 */
enum class TAlertActionStyle(@get:ColorRes val textColor: Int) {
    CANCEL(R.color.colorActionCancel),
    CONFIRM(R.color.colorActionConfirm),
    DESTRUCTIVE(R.color.colorActionDestructive)
}
