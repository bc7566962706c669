/*
 * Describes one language choice; only selected is mutable, and it is changed in place when the
 * selection changes.
 */
package fxc.dev.applock.ui.language

import androidx.annotation.DrawableRes

data class LanguageModel(
    val flag: String,
    val langCode: String,
    val countryLang: String,
    val countryName: String,
    @DrawableRes val countryImage: Int,
    var selected: Boolean = false
)
