/*
 * Pairs a display name and a drawable icon with a target URL.
 */
package fxc.dev.applock.data.model

import androidx.annotation.DrawableRes

data class Shortcut(
        val name: String,
        @DrawableRes val icon: Int,
        val url: String
)
