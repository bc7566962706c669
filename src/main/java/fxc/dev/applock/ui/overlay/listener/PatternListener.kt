package fxc.dev.applock.ui.overlay.listener

import com.andrognito.patternlockview.PatternLockView
import com.andrognito.patternlockview.listener.PatternLockViewListener

/**
 * PatternLockViewListener for screens that only act on a finished pattern: onComplete is left to
 * the implementer, the other steps do nothing.
 */
interface PatternListener : PatternLockViewListener {
    override fun onStarted() {
    }

    override fun onProgress(progressPattern: List<PatternLockView.Dot>?) {
    }

    override fun onCleared() {
    }
}
