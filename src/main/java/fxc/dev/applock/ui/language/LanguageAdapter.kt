/*
 * Renders LanguageModel rows through a ListAdapter whose list diffing, driven by
 * LanguageItemCallback, runs on its own single-thread executor. onCreateViewHolder inflates an
 * ItemLanguageBinding for each row, and onBindViewHolder fills it from getItem. Taps are reported
 * through clickListener, and each row's selected flag decides how it is styled.
 */
package fxc.dev.applock.ui.language

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fxc.dev.applock.R
import fxc.dev.applock.databinding.ItemLanguageBinding
import fxc.dev.applock.extensions.gone
import fxc.dev.applock.extensions.visible
import java.util.concurrent.Executors

class LanguageAdapter(val clickListener: (item: LanguageModel) -> Unit) :
    ListAdapter<LanguageModel, LanguageAdapter.VH>(
        AsyncDifferConfig.Builder(
            LanguageItemCallback
        ).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build()
    ) {
    /**
     * Both branches set the background, the text colour and the ivSelect state, so a recycled
     * holder never keeps styling left over from an item bound to it earlier.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        getItem(position).also { item ->
            holder.binding.also { binding ->
                binding.ivLanguage.setImageResource(item.countryImage)
                binding.tvLanguage.text = item.countryLang
                // The listener is replaced on each bind and captures this position's item, so a
                // tap reports the current model rather than one from an earlier binding.
                binding.cslLanguage.setOnClickListener {
                    clickListener(item)
                }
                if (item.selected) {
                    binding.cslLanguage.setBackgroundResource(R.drawable.bg_item_language_selected)
                    binding.tvLanguage.also {
                        it.setTextColor(ContextCompat.getColor(it.context, R.color.card_check))
                    }
                    binding.ivSelect.visible()
                } else {
                    binding.cslLanguage.setBackgroundResource(R.drawable.bg_item_language)
                    binding.tvLanguage.also {
                        it.setTextColor(ContextCompat.getColor(it.context, R.color.white))
                    }
                    binding.ivSelect.gone()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    class VH(val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root)
}
