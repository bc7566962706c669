package fxc.dev.applock.ui.lockedapp.all_apps

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import fxc.dev.applock.adapter.LockAppAdapter
import fxc.dev.applock.base.BaseActivity
import fxc.dev.applock.data.model.AppInfo
import fxc.dev.applock.databinding.FragmentAllAppsBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Every launchable app in two lists, recommended (rvLockedApp) and the rest (rvGeneralApp). A tap
 * locks or unlocks the app once a pattern exists.
 */
@AndroidEntryPoint
class AllAppListFragment : Hilt_AllAppListFragment<AllAppListVM, FragmentAllAppsBinding>() {
    override val viewModel: AllAppListVM by viewModels()
    private lateinit var recommendedAdapter: LockAppAdapter
    private lateinit var generalAdapter: LockAppAdapter

    /**
     * The locked list is added above this one; when it is popped the locks may have changed, and
     * the lists are read once per fetchData, so they are read again.
     */
    private val onBackStackChanged = FragmentManager.OnBackStackChangedListener {
        if (parentFragmentManager.backStackEntryCount == 0) viewModel.fetchData()
    }

    override fun getVB(inflater: LayoutInflater, container: ViewGroup?): FragmentAllAppsBinding {
        return FragmentAllAppsBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
    }

    override fun setupViews() {
        // A reused view keeps its adapters and rows.
        if (!hasInitializedRootView) return
        recommendedAdapter = LockAppAdapter(hostActivity) { position, appInfo ->
            toggleLock(recommendedAdapter, position, appInfo)
        }
        generalAdapter = LockAppAdapter(hostActivity) { position, appInfo ->
            toggleLock(generalAdapter, position, appInfo)
        }
        binding.rvLockedApp.adapter = recommendedAdapter
        binding.rvGeneralApp.adapter = generalAdapter
    }

    override fun setupListenerVM() {
        if (!hasInitializedRootView) return
        viewModel.recommendedListAppFlow.onEach {
            recommendedAdapter.submitList(it)
        }.launchIn(lifecycleScope)
        viewModel.generalListAppFlow.onEach {
            generalAdapter.submitList(it)
        }.launchIn(lifecycleScope)
        // The flows keep no value, so they are read only once the collectors above are in place.
        viewModel.fetchData()
    }

    override fun setupEventViews() {
        if (!hasInitializedRootView) return
        parentFragmentManager.addOnBackStackChangedListener(onBackStackChanged)
    }

    override fun onDestroy() {
        super.onDestroy()
        parentFragmentManager.removeOnBackStackChangedListener(onBackStackChanged)
    }

    /**
     * Without a pattern nothing is locked and the user is asked to create one, as elsewhere in the
     * app. The row is redrawn in place; the order is kept until the lists are read again.
     */
    private fun toggleLock(adapter: LockAppAdapter, position: Int, appInfo: AppInfo) {
        if (!viewModel.patternCreated) {
            (hostActivity as BaseActivity<*, *>).showDialogCreatePattern()
            return
        }
        appInfo.isSelected = !appInfo.isSelected
        viewModel.itemSelected(appInfo)
        adapter.notifyItemChanged(position)
    }
}
