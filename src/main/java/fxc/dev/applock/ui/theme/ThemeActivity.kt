/*
 * Shows a three-column grid of gradient backgrounds and saves the tapped one as the selected
 * background index in preferences. setupViews builds the grid. setupListenerVM hides the banner
 * container while the purchase flow emits true, and addAds loads a banner into that same
 * container. A tap saves the new index and then redraws only the old and new selected cells.
 */
package fxc.dev.applock.ui.theme

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import fxc.dev.applock.R
import fxc.dev.applock.adapter.ThemeAdapter
import fxc.dev.applock.common.GridSpacingItemDecoration
import fxc.dev.applock.constants.Constants
import fxc.dev.applock.constants.Transaction
import fxc.dev.applock.data.model.GradientColor
import fxc.dev.applock.databinding.ActivityThemeBinding
import fxc.dev.applock.extensions.changeStatusStyle
import fxc.dev.applock.utils.AppUtils
import fxc.dev.applock.utils.PrefUtils
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ThemeActivity : Hilt_ThemeActivity<ThemeVM, ActivityThemeBinding>(R.layout.activity_theme) {

    override val binding: ActivityThemeBinding by viewBinding(CreateMethod.BIND)
    override val viewModel: ThemeVM by viewModels()

    override fun initialize() {
        changeStatusStyle(R.color.gradientThirdStart, false)
    }

    override val transaction: Transaction
        get() = Transaction.SLIDE_LEFT


    override fun setupListenerVM() {
        lifecycleScope.launch {
            // The collector is cancelled when the screen stops and restarts on each return to
            // STARTED, so the banner visibility follows the latest purchase value.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.purchaseFlow.collect {
                    binding.flAdView.isVisible = !it
                }
            }
        }
    }

    override fun setupViews() {
        binding.toolbar.tvTitle.text = getString(R.string.backgrounds)

        val rvTheme = binding.rvTheme
        val screenDensityDpi = AppUtils.getDensityDpi(this)
        // Grid spacing grows with screen density
        val itemOffset = when {
            screenDensityDpi < 200 -> 8
            screenDensityDpi < 300 -> 10
            screenDensityDpi < 400 -> 12
            screenDensityDpi < 560 -> 14
            screenDensityDpi < 600 -> 14
            else -> 16
        }
        // The span count of 3 must match the decoration's 3 so the spacing lines up with the
        // columns.
        rvTheme.layoutManager = GridLayoutManager(this, 3)
        rvTheme.addItemDecoration(GridSpacingItemDecoration(3, itemOffset, false))

        rvTheme.adapter = ThemeAdapter(this, Constants.GRADIENT_COLORS, onItemClick)
    }

    /**
     * The old index must be read before it is overwritten, so both cells refresh their selection
     * state. Tapping the current item notifies the same position twice.
     */
    private val onItemClick: (Int, GradientColor) -> Unit = { pos, _ ->
        val oldBackgroundIndex = PrefUtils.indexBackground
        PrefUtils.indexBackground = pos

        binding.rvTheme.adapter?.notifyItemChanged(oldBackgroundIndex)
        binding.rvTheme.adapter?.notifyItemChanged(pos)
    }

    override fun addAds() {
        loadAdaptiveBanner(binding.flAdView)
    }

    override fun setupEventViews() {
        binding.toolbar.ivBack.setOnClickListener { onBackPressed() }
    }

    companion object {
        fun getIntent(activity: Activity): Intent {
            return Intent(activity, ThemeActivity::class.java)
        }

    }
}
