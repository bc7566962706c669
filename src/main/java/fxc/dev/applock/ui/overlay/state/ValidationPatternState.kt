/*
 * Lists the states of checking a drawn pattern or fingerprint and turns each into prompt text for
 * the lock overlay. Empty and FingerprintEnable both give an empty string, and every other state
 * reads one string resource.
 */
package fxc.dev.applock.ui.overlay.state

import android.content.Context
import fxc.dev.applock.R

sealed class ValidationPatternState {
    object Empty : ValidationPatternState()

    object Initialize : ValidationPatternState()

    object PatternCorrect : ValidationPatternState()

    object PatternWrong : ValidationPatternState()

    object FingerprintEnable : ValidationPatternState()

    object FingerprintCorrect : ValidationPatternState()

    object FingerprintError : ValidationPatternState()

    object FingerprintWrong : ValidationPatternState()

    /**
     * Every subtype except FingerprintEnable is matched by name, so FingerprintEnable reaches the
     * else branch and returns an empty string.
     */
    fun getPromptMessage(context: Context): String {
        return when (this) {
            Empty -> ""
            Initialize -> context.getString(R.string.overlay_prompt_pattern_title)
            PatternCorrect -> context.getString(R.string.overlay_prompt_pattern_title_correct)
            PatternWrong -> context.getString(R.string.overlay_prompt_pattern_title_wrong)
            FingerprintCorrect -> context.getString(R.string.overlay_prompt_fingerprint_title_correct)
            FingerprintError -> context.getString(R.string.overlay_prompt_fingerprint_title_error)
            FingerprintWrong -> context.getString(R.string.overlay_prompt_fingerprint_title_wrong)
            else -> ""
        }
    }
}
