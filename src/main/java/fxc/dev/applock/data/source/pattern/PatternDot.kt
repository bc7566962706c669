/*
 * One cell of the pattern grid, given by column and row, both defaulting to zero.
 */
package fxc.dev.applock.data.source.pattern

data class PatternDot(var column: Int = 0, var row: Int = 0)
