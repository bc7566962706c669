package fxc.dev.applock.helper

/**
 * Bus event posted by the pattern screen: false while a validation is on screen, true once it has
 * closed.
 */
data class ValidationRequired(val unlocked: Boolean)
