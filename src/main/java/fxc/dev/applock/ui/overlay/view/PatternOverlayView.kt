/*
 * Builds the full-screen view that asks the user to draw a pattern over a locked app. It forwards
 * each finished pattern from the lock widget to the one callback set through observePattern, and
 * the owner reports the result back through notifyDrawnCorrect or notifyDrawnWrong. Each time it
 * is attached to a window, it reloads the saved background gradient, clears the drawn dots and
 * resets the prompt, so a reused instance starts clean. The ad, the locked app's icon and stealth
 * drawing are each set by separate calls from the owner.
 */
package fxc.dev.applock.ui.overlay.view

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.andrognito.patternlockview.PatternLockView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import fxc.dev.applock.R
import fxc.dev.applock.constants.Constants
import fxc.dev.applock.databinding.ViewPatternOverlayBinding
import fxc.dev.applock.extensions.gone
import fxc.dev.applock.extensions.setBackgroundGradient
import fxc.dev.applock.ui.overlay.listener.PatternListener
import fxc.dev.applock.utils.PrefUtils

class PatternOverlayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    /**
     * Inflated with this view as parent and attached at once, so the child views exist before init
     * registers the lock listener.
     */
    val binding =
        ViewPatternOverlayBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds only the latest callback, because observePattern replaces any earlier one. Patterns
     * finished before it is set are dropped.
     */
    private var onPatternCompleted: ((List<PatternLockView.Dot>) -> Unit)? = null

    init {
        binding.patternLockView.addPatternLockListener(object : PatternListener {
            override fun onComplete(pattern: MutableList<PatternLockView.Dot>?) {
                // A null pattern from the widget is ignored rather than forwarded.
                pattern?.let {
                    onPatternCompleted?.invoke(it)
                }
            }
        })
    }

    fun setBannerAd() {
        val adView = AdView(context)
        // Reads the whole display's height in pixels from the system resources, not this view's
        // own size.
        val size: AdSize = if (Resources.getSystem().displayMetrics.heightPixels < 1800) {
            // Device screen height is less than 1800p, use Smart Banner
            AdSize.SMART_BANNER
        } else {
            // Device screen height is 1800p or above, use Medium Rectangle
            AdSize.MEDIUM_RECTANGLE
        }
        adView.setAdSize(size)
        adView.adUnitId = context.getString(R.string.ads_banner_id)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        // Each call creates a new AdView and adds it to the container.
        binding.flAdView.addView(adView)
    }

    fun updateSelectedBackground() {
        // The saved index picks one entry of GRADIENT_COLORS, whose start and end color strings
        // are parsed into ints. An index outside the list throws.
        val indexSelected = PrefUtils.indexBackground
        val startColor =
            Color.parseColor(Constants.GRADIENT_COLORS[indexSelected].startColor)
        val endColor = Color.parseColor(Constants.GRADIENT_COLORS[indexSelected].endColor)
        binding.rlMain.setBackgroundGradient(
            startColor,
            endColor,
            0F
        )
    }

    fun notifyDrawnCorrect() {
        with(binding) {
            // Clearing the dots first means the next attempt begins on an empty grid.
            patternLockView.clearPattern()
            tvPrompt.text = context.getString(R.string.overlay_prompt_pattern_title_correct)
        }
    }

    fun notifyDrawnWrong() {
        with(binding) {
            patternLockView.clearPattern()
            tvPrompt.text = context.getString(R.string.overlay_prompt_pattern_title_wrong)
            // Shakes the prompt for 700 ms to draw attention to the failed attempt.
            YoYo.with(Techniques.Shake).duration(700).playOn(tvPrompt)
        }
    }

    fun observePattern(onPatternCompleted: (List<PatternLockView.Dot>) -> Unit) {
        this.onPatternCompleted = onPatternCompleted
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateSelectedBackground()
        binding.patternLockView.clearPattern()
        binding.tvPrompt.text = context.getString(R.string.overlay_prompt_pattern_title)
    }

    fun removeAd() {
        // Only hides the container, and any AdView added by setBannerAd stays inside it.
        binding.flAdView.gone()
    }

    fun setAppPackageName(appPackageName: String) {
        try {
            val iconDrawable = context.packageManager.getApplicationIcon(appPackageName)
            binding.ivAvatarLock.setImageDrawable(iconDrawable)
        } catch (e: PackageManager.NameNotFoundException) {
            binding.ivAvatarLock.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_lock_2
                )
            )
            e.printStackTrace() // Handle exception if the package name is not found
        }
    }

    fun setHiddenDrawingMode(enable: Boolean) {
        // When enabled, the widget does not show the path while the user draws it.
        binding.patternLockView.setInStealthMode(enable)
    }
}
