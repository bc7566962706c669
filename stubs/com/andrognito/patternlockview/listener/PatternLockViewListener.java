// Stand-in for com.andrognito.patternlockview:patternlockview (listener.PatternLockViewListener),
// a library not served by any registry: only the members the app uses.
package com.andrognito.patternlockview.listener;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

/**
 * Told about each step of drawing a pattern on PatternLockView.
 */
public interface PatternLockViewListener {
    /** The finger touched the first dot. */
    void onStarted();

    /** A dot was added; progressPattern holds the dots drawn so far. */
    void onProgress(List<PatternLockView.Dot> progressPattern);

    /** The finger was lifted; pattern holds the dots drawn, in order. */
    void onComplete(List<PatternLockView.Dot> pattern);

    /** The pattern was cleared. */
    void onCleared();
}
