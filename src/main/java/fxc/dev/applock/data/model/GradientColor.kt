package fxc.dev.applock.data.model

/**
 * A background gradient as two colour strings that Color.parseColor accepts, e.g. "#4530B2".
 */
data class GradientColor(val startColor: String, val endColor: String)
