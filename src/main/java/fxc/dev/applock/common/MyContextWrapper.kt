package fxc.dev.applock.common

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

/**
 * A context whose resources use the chosen language.
 */
class MyContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        /**
         * An empty language keeps the context as it is. Otherwise the language (e.g. "en", "fr")
         * becomes the default locale and the locale of the returned context's configuration.
         */
        fun wrap(context: Context, language: String): ContextWrapper {
            if (language.isEmpty()) return MyContextWrapper(context)
            val locale = Locale(language)
            Locale.setDefault(locale)
            val config = Configuration(context.resources.configuration)
            config.setLocale(locale)
            config.setLayoutDirection(locale)
            return MyContextWrapper(context.createConfigurationContext(config))
        }
    }
}
