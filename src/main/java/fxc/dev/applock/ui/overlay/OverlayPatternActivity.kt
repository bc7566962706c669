/*
 * Shows a pattern-lock screen that either creates or checks a pattern, depending on an integer
 * state passed in the launching intent. initialize reads that state, sets up the window and back
 * button, and asks the view model to load data for it. Each drawn pattern goes to the view model,
 * and the activity reacts to three of its flows: purchase status switches between ad banner and
 * app icon, creation states update the prompt and finish on SecondCompleted, and validation states
 * update the prompt, show the fingerprint icon, shake on errors or finish on success.
 * ValidationRequired(false) is posted at start and ValidationRequired(true) on destroy.
 */
package fxc.dev.applock.ui.overlay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.andrognito.patternlockview.PatternLockView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import dagger.hilt.android.AndroidEntryPoint
import fxc.dev.applock.R
import fxc.dev.applock.constants.Constants
import fxc.dev.applock.constants.Transaction
import fxc.dev.applock.databinding.ActivityOverlayPatternBinding
import fxc.dev.applock.extensions.gone
import fxc.dev.applock.extensions.setBackgroundGradient
import fxc.dev.applock.extensions.visible
import fxc.dev.applock.helper.ValidationRequired
import fxc.dev.applock.ui.overlay.listener.PatternListener
import fxc.dev.applock.ui.overlay.state.CreatePatternState
import fxc.dev.applock.ui.overlay.state.ValidationPatternState
import fxc.dev.applock.ui.subscription.SubscriptionActivity
import fxc.dev.applock.utils.AppUtils
import fxc.dev.applock.utils.PrefUtils
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OverlayPatternActivity :
    Hilt_OverlayPatternActivity<OverlayPatternVM, ActivityOverlayPatternBinding>(R.layout.activity_overlay_pattern) {

    override val viewModel: OverlayPatternVM by viewModels()

    override val binding: ActivityOverlayPatternBinding by viewBinding(CreateMethod.BIND)

    /**
     * Starts at 2 but initialize overwrites it with the intent extra, or 0 when the extra is
     * absent; only 0, 1 and 3 get special handling elsewhere.
     */
    var state: Int = 2

    /**
     * Registered as a field so it exists before the activity starts; the result is ignored, so the
     * app goes to the main screen whatever the subscription screen returns.
     */
    private val subscriptionResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            lifecycleScope.launch {
                this@OverlayPatternActivity.navigator.navigateToMain()
            }
        }


    override val transaction: Transaction
        get() = Transaction.SLIDE_UP

    override fun initialize() {
        // checkState runs before fetchInitData, so window flags and back-button visibility match
        // the state before any data arrives.
        intent?.let { args ->
            state = args.getIntExtra(PATTERN_STATE, 0)
            checkState()
        }
        viewModel.run {
            fetchInitData(state)
        }
        // Paired with the post in onDestroy, so the flag is false only while this screen exists.
        bus?.post(ValidationRequired(false))
        binding.toolbar.ivBack.setOnClickListener { onBackPressed() }
    }

    override fun onDestroy() {
        bus?.post(ValidationRequired(true))
        super.onDestroy()
    }

    override fun setupListenerVM() {
        // Collects only while started; collection stops in onStop and resumes on the next start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.purchaseFlow.collect { isPurchased ->
                    if (isPurchased.not()) {
                        binding.ivAvatarLock.gone()
                        binding.flAdView.visible()
                    } else {
                        val icon =
                            AppUtils.getAppIcon(this@OverlayPatternActivity, this@OverlayPatternActivity.packageName)
                        binding.ivAvatarLock.visible()
                        binding.ivAvatarLock.setImageDrawable(icon)
                        binding.flAdView.gone()
                    }
                }
            }
        }
        lifecycleScope.launch {
            // Collects from creation until destroy, so state changes are still handled while the
            // screen is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.createPatternFlow.collect {
                    // An empty message leaves the previous prompt in place instead of blanking it.
                    var text =
                        it.getPromptMessage(context = this@OverlayPatternActivity, currentStep = state)
                    if (text.isNotEmpty()) {
                        binding.tvPrompt.text = text
                    }
                    when (it) {
                        CreatePatternState.CreatePatternError, CreatePatternState.OldPatternWrong -> {
                            startAnimWrongPattern()
                        }

                        CreatePatternState.SecondCompleted -> {
                            intent?.let {
                                it.getIntExtra(PATTERN_STATE, 0)
                                // RESULT_OK tells the caller that both steps of pattern creation
                                // completed.
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                        }

                        else -> Unit
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.validationPatternFlow.collect {
                    var text =
                        it.getPromptMessage(context = this@OverlayPatternActivity)
                    if (text.isNotEmpty()) {
                        binding.tvPrompt.text = text
                    }
                    when (it) {
                        // The icon shown here is hidden again when FingerprintError arrives.
                        ValidationPatternState.FingerprintEnable -> {
                            binding.ivFingerprint.visible()
                        }

                        ValidationPatternState.PatternCorrect -> {
                            handleAfterValidationSuccess()
                        }

                        ValidationPatternState.PatternWrong -> {
                            startAnimWrongPattern()
                        }

                        ValidationPatternState.FingerprintCorrect -> {
                            handleAfterValidationSuccess()
                        }

                        ValidationPatternState.FingerprintError -> {
                            binding.ivFingerprint.gone()
                            startAnimWrongPattern()
                        }

                        ValidationPatternState.FingerprintWrong -> {
                            startAnimWrongPattern()
                        }

                        else -> Unit
                    }
                }
            }
        }

    }

    fun handleAfterValidationSuccess() {
        // Only state 3 continues to the main or subscription screen; any other state just closes
        // and reveals whatever is underneath.
        if (state == 3) {
            checkGoMain()
        } else {
            finish()
        }
    }

    override fun setupEventViews() {
        binding.patternLockView.addPatternLockListener(object : PatternListener {
            override fun onComplete(pattern: List<PatternLockView.Dot>?) {
                // The view model decides whether the pattern matches; clearing right after lets
                // the next attempt start on an empty grid.
                viewModel.newPatternReceived(pattern)
                binding.patternLockView.clearPattern()
            }
        })
    }


    override fun setupViews() {
        // Stealth mode hides the drawn path when the preference is set.
        binding.patternLockView.setInStealthMode(PrefUtils.hiddenDrawingMode)
        updateSelectedBackground()
    }

    fun updateSelectedBackground() {
        // PrefUtils.indexBackground must be a valid index into GRADIENT_COLORS, and both colour
        // strings must parse with Color.parseColor, which throws otherwise.
        val gradientColors =
            Constants.GRADIENT_COLORS
        this@OverlayPatternActivity.run {
            binding.rlMain.setBackgroundGradient(
                Color.parseColor(gradientColors[PrefUtils.indexBackground].startColor),
                Color.parseColor(gradientColors[PrefUtils.indexBackground].endColor),
                0f
            )
        }
    }

    override fun addAds() {
        // Uses the full device height from system resources, not this window; for example 1600 px
        // gets an adaptive banner and 2400 px a large one.
        if (Resources.getSystem().displayMetrics.heightPixels < 1800) {
            loadAdaptiveBanner(binding.flAdView)
        } else {
            loadLargeBanner(binding.flAdView)
        }
    }


    fun checkGoMain() {
        // A non-premium user sees the subscription screen first, then reaches main through the
        // launcher callback either way.
        if (AppUtils.isPremium()) {
            navigator.navigateToMain()
        } else {
            subscriptionResultLauncher.launch(Intent(this@OverlayPatternActivity, SubscriptionActivity::class.java))
        }
    }

    fun startAnimWrongPattern() {
        // Shakes the prompt for 700 ms as the shared feedback for every wrong or failed attempt.
        YoYo.with(Techniques.Shake).duration(700)
            .playOn(binding.tvPrompt)
    }

    override fun onBackPressed() {
        // No branch matches other states such as 2, so back does nothing there.
        when (state) {
            1, 0 -> {
                super.onBackPressed()
            }
            3 -> {
                finish()
            }
        }
    }

    fun checkState() {
        // States other than 0 and 1 let the layout extend past the screen bounds and hide the back
        // arrow.
        if (state != 1 && state != 0) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            )
        }
        binding.toolbar.ivBack.visibility =
            if (state == 1 || state == 0) View.VISIBLE else View.GONE

    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen in any state except 3 closes it, so it must be relaunched through
        // getIntent to appear again.
        if (state != 3) {
            finish()
        }
    }

    companion object {
        const val PATTERN_STATE = "PATTERN_STATE"
        /**
         * Builds the intent whose PATTERN_STATE extra initialize reads; callers choose the mode
         * only through this value.
         */
        fun getIntent(context: Context, state: Int): Intent {
            val intent = Intent(context, OverlayPatternActivity::class.java)
            intent.putExtra(PATTERN_STATE, state)
            return intent
        }
    }
}
