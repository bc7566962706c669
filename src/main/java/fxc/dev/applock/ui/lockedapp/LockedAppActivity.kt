/*
 * Shows the app-lock list screen, starting with the all-apps list and pushing the locked-apps list
 * on top when its tab is tapped. The view model's purchase flow drives the banner ad's visibility
 * while the screen is started. Activity results are passed on to every attached fragment.
 */
package fxc.dev.applock.ui.lockedapp

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import fxc.dev.applock.R
import fxc.dev.applock.base.BaseActivityFragment
import fxc.dev.applock.constants.Transaction
import fxc.dev.applock.databinding.ActivityLockedAppBinding
import fxc.dev.applock.extensions.changeStatusStyle
import fxc.dev.applock.ui.lockedapp.all_apps.AllAppListFragment
import fxc.dev.applock.ui.lockedapp.locked_apps.LockedAppListFragment
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LockedAppActivity :
    Hilt_LockedAppActivity<LockedAppVM, ActivityLockedAppBinding>(R.layout.activity_locked_app) {
    override val viewModel: LockedAppVM by viewModels()
    override val binding: ActivityLockedAppBinding by viewBinding(CreateMethod.BIND)
    /**
     * The all-apps list is added first without the explicit back-stack flag that the locked-apps
     * list uses.
     */
    override fun initialize() {
        addFragment(
            AllAppListFragment()
        )
    }

    override fun setupListenerVM() {
        val purchaseFlow = viewModel.purchaseFlow
        // The banner is hidden once the user has purchased
        lifecycleScope.launch {
            // Collection stops whenever the activity drops below STARTED and restarts when it
            // returns, so the banner is only updated while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                purchaseFlow.collect {
                    // A value of true (purchased) hides the banner, and false shows it.
                    binding.flAdView.isVisible = it.not()
                }
            }
        }
    }

    override fun getContainerId(): Int {
        return R.id.container
    }

    override fun addAds() {
        loadAdaptiveBanner(binding.flAdView)
    }

    override val transaction: Transaction get() {
        return Transaction.SLIDE_LEFT
    }

    companion object {
        fun getIntent(activity: Activity): Intent {
            return Intent(activity, LockedAppActivity::class.java)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every attached fragment receives the same result, so a fragment that started an activity
        // can handle its own request code.
        supportFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun setupEventViews() {
        binding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.tvAllApp.setOnClickListener {
            popFragment()
        }

        binding.tvLockedApp.setOnClickListener {
            // The locked-apps list is pushed onto the back stack, so both the All apps tab and
            // back can pop it.
            addFragment(LockedAppListFragment(), addToBackStack = true)
        }

    }

    override fun setupViews() {
        changeStatusStyle(R.color.gradientThirdStart, false)
        binding.toolbar.tvTitle.text = getString(R.string.app_lock)
    }
}
