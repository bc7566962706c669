/*
 * Lets DiffUtil compare Integer list items by value: identity and contents both reduce to int
 * equality, so an item whose value is unchanged is treated as unchanged.
 */
package fxc.dev.applock.ui.subscription.adapter;

import androidx.recyclerview.widget.DiffUtil;

public final class ImageDiffCallback extends DiffUtil.ItemCallback<Integer> {

    public boolean areItemsTheSame(int oldItem, int newItem) {
        return oldItem == newItem;
    }

    public boolean areContentsTheSame(int oldItem, int newItem) {
        return oldItem == newItem;
    }

    @Override
    public boolean areItemsTheSame(Integer oldItem, Integer newItem) {
        // Unboxing throws NullPointerException on a null item.
        return oldItem.intValue() == newItem.intValue();
    }

    @Override
    public boolean areContentsTheSame(Integer oldItem, Integer newItem) {
        return oldItem.intValue() == newItem.intValue();
    }
}
