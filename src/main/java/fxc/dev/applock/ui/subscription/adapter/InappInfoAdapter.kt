/*
 * Turns a list of string resource ids into rows of text. Each row inflates one ItemIapInfoBinding,
 * and binding looks up the id at that position through the context given to the constructor.
 */
package fxc.dev.applock.ui.subscription.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import fxc.dev.applock.databinding.ItemIapInfoBinding

/**
 * Lists the premium benefits; each item is the string resource of one line.
 */
class InappInfoAdapter(private val context: Context) :
    ListAdapter<Int, InappInfoAdapter.InfoViewHolder>(ImageDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val binding = ItemIapInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
        // getItem gives an Int resource id, so getString resolves it against the constructor's
        // context; an id with no string resource throws.
        holder.binding.tvTitle.text = context.getString(getItem(position))
    }

    class InfoViewHolder(val binding: ItemIapInfoBinding) : RecyclerView.ViewHolder(binding.root)
}
