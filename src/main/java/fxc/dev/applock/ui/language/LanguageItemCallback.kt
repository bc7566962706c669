package fxc.dev.applock.ui.language

import androidx.recyclerview.widget.DiffUtil

/**
 * A language is the same item when its code matches; its contents include the selected flag.
 */
object LanguageItemCallback : DiffUtil.ItemCallback<LanguageModel>() {
    override fun areItemsTheSame(oldItem: LanguageModel, newItem: LanguageModel): Boolean {
        return oldItem.langCode == newItem.langCode
    }

    override fun areContentsTheSame(oldItem: LanguageModel, newItem: LanguageModel): Boolean {
        return oldItem == newItem
    }
}
