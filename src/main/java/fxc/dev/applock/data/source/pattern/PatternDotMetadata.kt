/*
 * Holds the ordered dots of one drawn pattern, stored whole as JSON by PatternTypeConverter.
 */
package fxc.dev.applock.data.source.pattern

data class PatternDotMetadata(val pattern: List<PatternDot>)
