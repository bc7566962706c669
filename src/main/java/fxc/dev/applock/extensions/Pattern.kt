package fxc.dev.applock.extensions

import com.andrognito.patternlockview.PatternLockView
import fxc.dev.applock.data.source.pattern.PatternDot

/**
 * Turns the dots drawn on PatternLockView into the PatternDot list that is stored and compared,
 * keeping the drawing order.
 */
fun List<PatternLockView.Dot>.convertToPatternDot(): List<PatternDot> =
    map { PatternDot(column = it.column, row = it.row) }
