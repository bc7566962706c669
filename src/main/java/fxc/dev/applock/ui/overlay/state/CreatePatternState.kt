/*
 * Models each step of creating a lock pattern as a singleton state and turns it into the prompt
 * shown to the user. Only Initialize depends on the caller's step number; the other states each
 * map to one fixed string, and Empty maps to an empty one.
 */
package fxc.dev.applock.ui.overlay.state

import android.content.Context
import fxc.dev.applock.R

sealed class CreatePatternState {

    object Empty : CreatePatternState()

    object Initialize : CreatePatternState()

    object OldPatternCorrect : CreatePatternState()

    object OldPatternWrong : CreatePatternState()

    object FirstCompleted : CreatePatternState()

    object CreatePatternError : CreatePatternState()

    object SecondCompleted : CreatePatternState()

    fun getPromptMessage(context: Context, currentStep: Int): String = when (this) {
        Empty -> ""
        /**
         * Step 1 asks for the old pattern first. For example, currentStep 1 gives the old-pattern
         * title, while 2 or any other value gives the new-pattern title.
         */
        Initialize -> context.getString(
            if (currentStep == 1) R.string.draw_old_pattern_title
            else R.string.draw_pattern_title
        )

        OldPatternCorrect -> context.getString(R.string.draw_pattern_title)
        OldPatternWrong -> context.getString(R.string.draw_old_pattern_error)
        FirstCompleted -> context.getString(R.string.redraw_pattern_title)
        SecondCompleted -> context.getString(R.string.create_pattern_successful)
        CreatePatternError -> context.getString(R.string.recreate_pattern_error)
    }
}
