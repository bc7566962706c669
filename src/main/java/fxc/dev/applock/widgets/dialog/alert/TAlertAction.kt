package fxc.dev.applock.widgets.dialog.alert

/**
 * One button of a TAlertDialog. The dialog closes on a tap, then runs action.
 */
class TAlertAction(
    val title: String,
    val style: TAlertActionStyle,
    val action: () -> Unit = {}
)
