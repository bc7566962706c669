/*
 * Shows gradient theme swatches on top of BaseRVAdapter, which supplies ItemVH and getItem. Each
 * row paints a gradient from the model's two colour strings and shows the check mark only at the
 * position equal to the saved PrefUtils.indexBackground. A click hands the position and model to
 * the caller.
 */
package fxc.dev.applock.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import fxc.dev.applock.base.BaseRVAdapter
import fxc.dev.applock.data.model.GradientColor
import fxc.dev.applock.databinding.ItemThemeBinding
import fxc.dev.applock.extensions.setBackgroundGradient
import fxc.dev.applock.utils.PrefUtils

class ThemeAdapter(
    val context: Context,
    data: List<GradientColor>,
    private val onItemClick: (position: Int, data: GradientColor) -> Unit
) : BaseRVAdapter<GradientColor>(data) {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): ItemVH =
        ItemVH(
            ItemThemeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )


    override fun onBindVH(holder: ItemVH, position: Int) {
        // The cast holds because onCreateVH always wraps an ItemThemeBinding.
        val binding = holder.binding as ItemThemeBinding
        val model = getItem(position)
        // parseColor throws on a malformed colour string, so both model colours must parse.
        val startColor = Color.parseColor(model.startColor)
        val endColor = Color.parseColor(model.endColor)
        binding.run {
            rlContent.setBackgroundGradient(startColor, endColor, 0f)
            // The mark follows the stored index at bind time, so a row only shows a changed
            // selection once it is rebound.
            rlCheck.visibility = if (
                position == PrefUtils.indexBackground
            ) View.VISIBLE else View.GONE
        }
        holder.itemView.setOnClickListener {
            onItemClick.invoke(position, model)
        }
    }
}
