/*
 * Compares two drawn patterns dot by dot by row and column. It returns true only when both are
 * non-empty, have the same length and match at every position in order.
 */
package fxc.dev.applock.utils

import fxc.dev.applock.data.source.pattern.PatternDot

object PatternChecker {
    fun checkPatternsEqual(pattern1: List<PatternDot>, pattern2: List<PatternDot>): Boolean {
        // Two empty patterns count as unequal.
        if (pattern1.isEmpty() || pattern2.isEmpty()) {
            return false
        }
        if (pattern1.size != pattern2.size) {
            return false
        }
        var isEqual = true
        for (i in pattern1.indices) {
            if (pattern1[i].row != pattern2[i].row || pattern1[i].column != pattern2[i].column) {
                isEqual = false
            }
        }
        return isEqual
    }
}
