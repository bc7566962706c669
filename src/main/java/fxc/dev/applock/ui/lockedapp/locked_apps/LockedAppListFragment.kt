package fxc.dev.applock.ui.lockedapp.locked_apps

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import fxc.dev.applock.adapter.LockAppAdapter
import fxc.dev.applock.databinding.FragmentLockedAppsBinding
import fxc.dev.applock.extensions.gone
import fxc.dev.applock.extensions.visible
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The locked apps only. A tap unlocks the app, and the stored list's next emission drops its row.
 */
@AndroidEntryPoint
class LockedAppListFragment : Hilt_LockedAppListFragment<LockedAppVM, FragmentLockedAppsBinding>() {
    override val viewModel: LockedAppVM by viewModels()
    private lateinit var lockedAdapter: LockAppAdapter

    override fun getVB(inflater: LayoutInflater, container: ViewGroup?): FragmentLockedAppsBinding {
        return FragmentLockedAppsBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
    }

    override fun setupViews() {
        // A reused view keeps its adapter and rows.
        if (!hasInitializedRootView) return
        lockedAdapter = LockAppAdapter(hostActivity) { _, appInfo ->
            appInfo.isSelected = false
            viewModel.itemSelected(appInfo)
        }
        binding.rvLockedApp.adapter = lockedAdapter
    }

    override fun setupListenerVM() {
        if (!hasInitializedRootView) return
        viewModel.lockedListAppFlow.onEach {
            lockedAdapter.submitList(it)
            if (it.isEmpty()) binding.tvEmpty.visible() else binding.tvEmpty.gone()
        }.launchIn(lifecycleScope)
        // The flow keeps no value, so it is read only once the collector above is in place.
        viewModel.fetchData()
    }

    override fun setupEventViews() {
    }
}
