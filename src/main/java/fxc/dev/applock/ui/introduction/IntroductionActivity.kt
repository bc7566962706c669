/*
 * Runs the onboarding pager, where each tap on the confirm button moves to the next page. On the
 * last page, the tap opens the notifications screen and finishes this activity instead. The
 * current page index lives in layoutPosition, which both the page-change callback and the confirm
 * handler update. Pressing back shows an exit dialog instead of going back. The ad banner is
 * hidden whenever purchaseFlow reports that the app has been purchased.
 */
package fxc.dev.applock.ui.introduction

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import fxc.dev.applock.R
import fxc.dev.applock.constants.Transaction
import fxc.dev.applock.databinding.ActivityIntroductionBinding
import fxc.dev.applock.extensions.intent
import fxc.dev.applock.ui.allow_notifications.AllowNotificationsActivity
import fxc.dev.applock.widgets.dialog.ExitAppDialog

import kotlinx.coroutines.launch

@AndroidEntryPoint
class IntroductionActivity : Hilt_IntroductionActivity<IntroductionVM, ActivityIntroductionBinding>(R.layout.activity_introduction) {
    override fun initialize() {}
    override val viewModel: IntroductionVM by viewModels()
    override val binding: ActivityIntroductionBinding by viewBinding(CreateMethod.BIND)

    /**
     * Index of the page on screen; the pager callback and getLayoutPosition both write it so they
     * stay in step.
     */
    private var layoutPosition = 0
    override val transaction: Transaction get() = Transaction.NONE
    private var exitAppDialog: ExitAppDialog? = null

    override fun setupEventViews() {
        onBackPressedDispatcher.addCallback {
            // One dialog is created and reused on later presses; confirming exit calls
            // finishAffinity, closing every activity in this task.
            if (exitAppDialog == null) exitAppDialog = ExitAppDialog()
            exitAppDialog?.setOnClickExitListener { finishAffinity() }
            exitAppDialog?.show(supportFragmentManager)
        }
        binding.apply {
            loadLargeBanner(flAdView, getString(R.string.ads_banner_intro_id))
            tvConfirm.setOnClickListener {
                viewPager.currentItem = getLayoutPosition()
            }
        }
    }

    override fun setupViews() {
        binding.apply {
            viewPager.adapter = IntroductionAdapter(this@IntroductionActivity)
            dotIndicator.setViewPager2(viewPager)
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    layoutPosition = position
                }
            })
        }
    }

    // Moves to the next page; on the last page opens the notifications screen instead.
    fun getLayoutPosition(): Int {
        // Example with three entries: at 0 it returns 1, at 1 it returns 2, and at 2 it launches
        // the next screen and returns 2 unchanged.
        return if (layoutPosition < TabLauncherPage.entries.size - 1) {
            layoutPosition++
            layoutPosition
        } else {
            intent(AllowNotificationsActivity::class.java)
            finish()
            layoutPosition
        }
    }

    override fun setupListenerVM() {
        val purchaseFlow = viewModel.purchaseFlow
        lifecycleScope.launch {
            // Collection runs only while the activity is at least started and resumes on return,
            // so the banner tracks each emitted purchase state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                purchaseFlow.collect { isPurchased ->
                    binding.flAdView.isVisible = !isPurchased
                }
            }
        }
    }
}
