/*
 * Shows a list of apps with a lock icon, as a ListAdapter that diffs rows with
 * AppInfoDiffCallback. Each bind fills in the name, a description chosen by the app's type, a
 * thumb background taken from a fixed colour table and a lock icon chosen by isSelected. The icon
 * is first set from the item's stored drawable while a coroutine loads it again off the main
 * thread and sets it when done. The holder keeps that job so a rebind cancels the earlier load.
 * Clicks report the bound position and item to the caller.
 */
package fxc.dev.applock.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import fxc.dev.applock.R
import fxc.dev.applock.constants.Constants
import fxc.dev.applock.data.model.AppInfo
import fxc.dev.applock.databinding.ItemAppLockBinding
import fxc.dev.applock.extensions.safeClickListener
import fxc.dev.applock.utils.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class LockAppAdapter(
    val context: Context,
    private val onItemClick: (position: Int, data: AppInfo) -> Unit
) : ListAdapter<AppInfo, LockAppAdapter.ViewHolder>(AppInfoDiffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAppLockBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Inner, so bind can reach the adapter's context and click callback.
     */
    inner class ViewHolder(private val binding: ItemAppLockBinding) :
        RecyclerView.ViewHolder(binding.rootView) {
        /**
         * The icon load started by this holder's latest bind, kept so the next bind can cancel it.
         */
        private var iconJob: Job? = null

        fun bind(data: AppInfo) = with(binding) {
            tvAppName.text = data.appName
            // SYSTEM_APP and RECOMMENDED_APP get their own labels; any other type value reads as a
            // third-party application.
            val desc = when (data.type) {
                AppInfo.SYSTEM_APP -> context.getString(R.string.system_application)
                AppInfo.RECOMMENDED_APP -> context.getString(R.string.recommended_app)
                else -> context.getString(R.string.third_party_application)
            }
            tvAppDescription.text = desc
            // indexBackground must be a valid index into BACKGROUND_COLORS or the lookup throws,
            // and parseColor throws on a malformed colour string.
            ivThumb.setBackgroundColor(Color.parseColor(Constants.BACKGROUND_COLORS[data.indexBackground]))
            // A load still running for the app this row showed before is cancelled.
            iconJob?.cancel()
            // Loads on the IO dispatcher and switches to Main only to set the drawable on the
            // view.
            iconJob = CoroutineScope(Dispatchers.IO).launch {
                val icon = AppUtils.getAppIcon(context, data.packageName)
                withContext(Dispatchers.Main) { binding.ivThumb.setImageDrawable(icon) }
            }
            // Set at once, so the row shows the stored icon until the load above finishes and
            // replaces it.
            ivThumb.setImageDrawable(data.icon)
            ivLock.setImageResource(
                if (data.isSelected) R.drawable.ic_lock_2
                else R.drawable.ic_lock
            )
            // The callback gets the position captured at this bind, together with the bound item.
            clContent.safeClickListener {
                onItemClick.invoke(position, data)
            }
        }
    }

}

/**
 * Rows are the same app when the package matches. Contents compare what a row shows, as every
 * AppInfo draws its own random thumb colour and loads its own icon.
 */
class AppInfoDiffCallback : DiffUtil.ItemCallback<AppInfo>() {
    override fun areItemsTheSame(oldItem: AppInfo, newItem: AppInfo): Boolean =
        oldItem.packageName == newItem.packageName

    override fun areContentsTheSame(oldItem: AppInfo, newItem: AppInfo): Boolean =
        oldItem.appName == newItem.appName && oldItem.type == newItem.type &&
                oldItem.isSelected == newItem.isSelected
}
