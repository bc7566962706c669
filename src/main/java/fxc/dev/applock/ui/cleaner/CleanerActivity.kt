/*
 * Shows the cleaner menu: a toolbar, a banner ad that is hidden while purchaseFlow reports true,
 * and four tool rows. Booster, CPU cooler and battery saver open the clean animation screen in
 * their mode once an interstitial ad finishes, while junk clean only shows a toast. On every
 * resume the badges under the tools are refreshed from stored last-run times, kept in seconds, and
 * from live device readings.
 */
package fxc.dev.applock.ui.cleaner

import android.app.Activity
import android.content.Intent
import android.annotation.SuppressLint
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import fxc.dev.applock.R
import fxc.dev.applock.constants.Transaction
import fxc.dev.applock.databinding.ActivityCleanerBinding
import fxc.dev.applock.extensions.getRealColor
import fxc.dev.applock.extensions.gone
import fxc.dev.applock.extensions.safeClickListener
import fxc.dev.applock.extensions.showShortToast
import fxc.dev.applock.extensions.visible
import fxc.dev.applock.utils.DeviceUtils
import fxc.dev.applock.utils.PrefUtils
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CleanerActivity : Hilt_CleanerActivity<CleanerVM, ActivityCleanerBinding>(R.layout.activity_cleaner) {

    override val binding: ActivityCleanerBinding by viewBinding(CreateMethod.BIND)
    override val viewModel: CleanerVM by viewModels()

    companion object {
        // Returns a plain explicit intent with no extras.
        fun getIntent(activity: Activity): Intent {
            return Intent(activity, CleanerActivity::class.java)
        }
    }

    override val transaction: Transaction get() {
        return Transaction.SLIDE_LEFT
    }

    override fun addAds() {
        loadAdaptiveBanner(binding.flAdView)
    }

    override fun setupViews() {
        binding.toolbar.tvTitle.text = getString(R.string.cleaner_title)
        binding.toolbar.ivBack.setColorFilter(getRealColor(R.color.white))
        binding.toolbar.tvTitle.setTextColor(getRealColor(R.color.white))
    }

    override fun initialize() {

    }

    override fun onResume() {
        super.onResume()
        // Refreshing here rather than in initialize lets the badges pick up last-run times that
        // changed while this screen was paused.
        setupLastCleanInfo()
    }

    override fun setupListenerVM() {
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on each start, so the banner keeps
            // following the latest purchase state without collecting in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.purchaseFlow.collect {
                    binding.flAdView.isVisible = !it
                }
            }
        }
    }

    override fun setupEventViews() {
        binding.toolbar.ivBack.safeClickListener {
            onBackPressed()
        }
        binding.llBooster.safeClickListener {
            showInterstitialAd {
                navigator.navigateToCleanAnimation(CleanerAnimationActivity.BOOSTER)
            }
        }
        binding.llJunkClean.safeClickListener {
            showShortToast(getString(R.string.function_is_developing))
        }
        binding.llCpuCooler.safeClickListener {
            showInterstitialAd {
                navigator.navigateToCleanAnimation(CleanerAnimationActivity.CPU_COOLER)
            }
        }
        binding.llBatterySaver.safeClickListener {
            showInterstitialAd {
                navigator.navigateToCleanAnimation(CleanerAnimationActivity.BATTERY_SAVER)
            }
        }
    }

    // Hides each tool's hint while its last run is recent enough
    @SuppressLint("SetTextI18n")
    fun setupLastCleanInfo() {
        // Elapsed seconds are divided into whole hours, so the badge shows only after more than
        // six full hours. For example, 25200 s gives 7 and shows it, while 6h59m gives 6 and hides
        // it. A stored zero always shows it.
        if (PrefUtils.lastBooster == 0L ||
            (System.currentTimeMillis() / 1000 - PrefUtils.lastBooster) / 3600 > 6
        ) {
            // IntRange is inclusive, so this picks a new value from 70 to 90 on each resume.
            binding.tvBoosterInfo.text = "${IntRange(70, 90).random()}%"
            binding.tvBoosterInfo.visible()
        } else {
            binding.tvBoosterInfo.gone()
        }

        // Unlike the other tools, this branch only hides the badge and uses a 24-hour window, so
        // otherwise the layout's own text and visibility stay.
        if (PrefUtils.lastJunkClean != 0L &&
            (System.currentTimeMillis() / 1000 - PrefUtils.lastJunkClean) / 3600 <= 24
        ) {
            binding.tvJunkCleanInfo.gone()
        }

        if (PrefUtils.lastCPUCooler == 0L ||
            (System.currentTimeMillis() / 1000 - PrefUtils.lastCPUCooler) / 3600 > 6
        ) {
            // The temperature reading is scaled by 1.15 and truncated, so 40.0 becomes 46.
            binding.tvCpuCoolerInfo.text = "${(DeviceUtils.getCpuTemp() * 1.15).toInt()}°C"
            binding.tvCpuCoolerInfo.visible()
        } else {
            binding.tvCpuCoolerInfo.gone()
        }

        if (PrefUtils.lastBatterySaver == 0L ||
            (System.currentTimeMillis() / 1000 - PrefUtils.lastBatterySaver) / 3600 > 6
        ) {
            // The battery percentage is truncated toward zero before display.
            binding.tvBatterySaverInfo.text = "${DeviceUtils.getBatteryPCT(this).toInt()}%"
            binding.tvBatterySaverInfo.visible()
        } else {
            binding.tvBatterySaverInfo.gone()
        }
    }
}
