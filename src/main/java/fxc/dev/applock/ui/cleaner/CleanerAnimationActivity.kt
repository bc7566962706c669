/*
 * Plays a fixed three-second progress animation for the tool chosen by the CLEAN_TYPE extra, then
 * swaps in a result panel. setupViews relies on initialize having already read type; otherwise
 * every run would show the booster. setupViews starts a coroutine that waits ANIMATION_DURATION
 * and then calls showDone, which records the time, stops the looping animation and fills the panel
 * with a live device reading. Any type other than 1 or 2 is handled as the booster in every
 * branch. The banner container is hidden while the purchase flow emits true.
 */
package fxc.dev.applock.ui.cleaner

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.lottie.LottieDrawable
import dagger.hilt.android.AndroidEntryPoint
import fxc.dev.applock.R
import fxc.dev.applock.constants.Transaction
import fxc.dev.applock.databinding.ActivityCleanerAnimationBinding
import fxc.dev.applock.extensions.changeStatusStyle
import fxc.dev.applock.extensions.gone
import fxc.dev.applock.extensions.visible
import fxc.dev.applock.utils.DeviceUtils
import fxc.dev.applock.utils.PrefUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs one cleaner tool, told by the index CleanerActivity passes: 0 booster, 1 CPU cooler,
 * 2 battery saver. When its animation ends the tool's run time is stored (seconds), which hides its
 * hint on the cleaner screen, and the done panel shows.
 */
@AndroidEntryPoint
class CleanerAnimationActivity :
    Hilt_CleanerAnimationActivity<CleanerVM, ActivityCleanerAnimationBinding>(R.layout.activity_cleaner_animation) {

    /**
     * BIND attaches to the view already set from the layout passed to the constructor instead of
     * inflating a new one.
     */
    override val binding: ActivityCleanerAnimationBinding by viewBinding(CreateMethod.BIND)
    /**
     * This is scoped to this activity, so it is a separate CleanerVM from the one CleanerActivity
     * holds.
     */
    override val viewModel: CleanerVM by viewModels()
    override val transaction: Transaction
        get() = Transaction.SLIDE_LEFT

    /**
     * BOOSTER is kept until initialize reads the extra.
     */
    private var type = BOOSTER

    override fun initialize() {
        // A missing extra falls back to BOOSTER.
        type = intent.getIntExtra(CLEAN_TYPE, BOOSTER)
        changeStatusStyle(R.color.gradientThirdStart, false)
    }

    override fun setupViews() {
        binding.ivIcon.setImageResource(
            when (type) {
                CPU_COOLER -> R.drawable.ic_fan
                BATTERY_SAVER -> R.drawable.ic_battery_2
                else -> R.drawable.ic_rocket
            }
        )
        binding.tvStatus.text = getString(
            when (type) {
                CPU_COOLER -> R.string.cooling
                BATTERY_SAVER -> R.string.saving
                else -> R.string.optimizing
            }
        )
        binding.clDone.gone()
        binding.clProgress.visible()
        // Only the booster uses the rocket animation; the other two tools share the clean
        // animation.
        binding.lottieViewIcon.setAnimation(if (type == BOOSTER) R.raw.lottie_rocket else R.raw.lottie_clean)
        // The animation loops until showDone cancels it.
        binding.lottieViewIcon.repeatCount = LottieDrawable.INFINITE
        binding.lottieViewIcon.playAnimation()
        // The documents around the tool's icon shrink and fade while it works.
        listOf(binding.ivDoc1, binding.ivDoc2, binding.ivDoc3, binding.ivDoc4).forEach {
            // This uses the same 3000 ms as the delay below, so the documents have just vanished
            // when the done panel appears.
            it.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(ANIMATION_DURATION).start()
        }
        // lifecycleScope cancels this when the activity is destroyed, so closing within the three
        // seconds skips showDone and stores no time.
        lifecycleScope.launch {
            delay(ANIMATION_DURATION)
            showDone()
        }
    }

    private fun showDone() {
        // The time is stored in whole seconds, for example 12,345 ms becomes 12.
        val now = System.currentTimeMillis() / 1000
        when (type) {
            CPU_COOLER -> PrefUtils.lastCPUCooler = now
            BATTERY_SAVER -> PrefUtils.lastBatterySaver = now
            else -> PrefUtils.lastBooster = now
        }
        binding.lottieViewIcon.cancelAnimation()
        binding.clProgress.gone()
        binding.tvDescription.text = getString(
            when (type) {
                CPU_COOLER -> R.string.cpu_cool_down
                BATTERY_SAVER -> R.string.battery_saved
                else -> R.string.ram_freed
            }
        )
        binding.tvSecondary.text = when (type) {
            // toInt drops any fraction, for example 41.8 becomes 41.
            CPU_COOLER -> getString(R.string.current_cpu_temp, DeviceUtils.getCpuTemp().toInt())
            BATTERY_SAVER -> getString(R.string.current_battery_power, DeviceUtils.getBatteryPCT(this).toInt())
            else -> getString(R.string.current_memory_available, availableMemoryPercent())
        }
        binding.clDone.visible()
        binding.lottieViewDone.setAnimation(R.raw.lottie_done)
        binding.lottieViewDone.playAnimation()
    }

    /**
     * This is integer math on bytes, for example 1,500,000,000 available of 4,000,000,000 gives
     * 150,000,000,000 / 4,000,000,000 = 37, with the .5 dropped.
     */
    private fun availableMemoryPercent(): Int {
        val memoryInfo = ActivityManager.MemoryInfo()
        (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(memoryInfo)
        // A zero total returns 0 instead of dividing by zero.
        return if (memoryInfo.totalMem > 0) (memoryInfo.availMem * 100 / memoryInfo.totalMem).toInt() else 0
    }

    override fun setupEventViews() {
    }

    override fun setupListenerVM() {
        lifecycleScope.launch {
            // Collection restarts each time the activity is started and stops when it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.purchaseFlow.collect {
                    // Once the purchase flow emits true, the ad container is hidden.
                    binding.flAdView.isVisible = !it
                }
            }
        }
    }

    override fun addAds() {
        loadAdaptiveBanner(binding.flAdView)
    }

    companion object {
        /**
         * This key is shared by getIntent and initialize.
         */
        const val CLEAN_TYPE = "clean_type"
        const val BOOSTER = 0
        const val CPU_COOLER = 1
        const val BATTERY_SAVER = 2
        /**
         * This is in milliseconds and serves both as the document animation length and as the wait
         * before showDone.
         */
        const val ANIMATION_DURATION = 3000L

        /**
         * The type is passed through unchecked, so any value outside 0–2 runs as the booster.
         */
        fun getIntent(activity: Activity, type: Int): Intent {
            return Intent(activity, CleanerAnimationActivity::class.java).putExtra(CLEAN_TYPE, type)
        }
    }
}
