/*
 * Guides the user through granting overlay and usage-access permissions. Each switch opens the
 * matching system settings screen when it is turned on while its permission is missing. onResume
 * re-reads both permissions after the user returns, syncs the switches, and once both are granted
 * hides the permission notification and closes the screen. The view model's purchase flow toggles
 * the ad container, and addAds picks a banner size from the screen height.
 */
package fxc.dev.applock.ui.permission

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import fxc.dev.applock.R
import fxc.dev.applock.base.BaseActivity
import fxc.dev.applock.constants.Transaction
import fxc.dev.applock.databinding.ActivityPermissionBinding
import fxc.dev.applock.extensions.showShortToast
import fxc.dev.applock.service.notification.ServiceNotificationManager
import fxc.dev.applock.utils.AppUtils
import fxc.dev.applock.utils.IntentUtils
import fxc.dev.applock.utils.PermissionChecker
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PermissionActivity :
    Hilt_PermissionActivity<PermissionVM, ActivityPermissionBinding>(R.layout.activity_permission) {

    companion object {
        /**
         * Returns an explicit intent only; the caller is responsible for starting it.
         */
        fun getIntent(activity: Activity) =
            Intent(activity, PermissionActivity::class.java)
    }

    @Inject
    lateinit var serviceNotificationManager: ServiceNotificationManager

    override val viewModel: PermissionVM by viewModels()

    override val binding: ActivityPermissionBinding by viewBinding(CreateMethod.BIND)

    override val transaction: Transaction
        get() = Transaction.SLIDE_UP

    override fun initialize() {}

    override fun setupListenerVM() {
        // Hide the ad container once the user has purchased
        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts when it comes
            // back, so the ad container is not updated while the screen is hidden.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.purchaseFlow.collect {
                    binding.flAdView.isVisible = !it
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each switch is set from the real permission state. A switch is therefore only checked
        // when its permission is granted, so the listeners' missing-permission test keeps them
        // from reopening settings.
        binding.swOverlay.isChecked = PermissionChecker.checkOverlayPermission(this)
        binding.swUsageAccess.isChecked = PermissionChecker.checkUsageAccessPermission(this)

        // Returning from settings with both permissions granted ends the flow without any further
        // tap.
        if (PermissionChecker.isAllPermissionChecked(this)) {
            serviceNotificationManager.hidePermissionNotification()
            finish()
        }
    }

    override fun setupEventViews() {
        binding.apply {
            // Unchecking a switch triggers no action.
            swUsageAccess.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked && !PermissionChecker.checkUsageAccessPermission(this@PermissionActivity)) {
                    startActivity(IntentUtils.usageAccessIntent())
                }
            }

            swOverlay.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked && PermissionChecker.checkOverlayPermission(this@PermissionActivity).not()) {
                    startActivity(IntentUtils.overlayIntent(packageName))
                }
            }

            btnNext.setOnClickListener {
                // The button only warns. When everything is granted, onResume has already closed
                // the screen.
                if (PermissionChecker.isAllPermissionChecked(this@PermissionActivity).not()) {
                    showShortToast(getString(R.string.permission_toast_enable_permissions))
                }
            }

            tvPrivacy.setOnClickListener {
                navigator.navigateToPolicy()
            }

            toolbar.ivBack.setOnClickListener {
                onBackPressed()
            }

        }
    }

    override fun setupViews() {
        val avatar = AppUtils.getAppIcon(this, packageName)
        binding.ivAvatarLock.setImageDrawable(avatar)
    }

    override fun addAds() {
        // Smaller screens get an adaptive banner, larger ones a large banner
        val heightPixels = Resources.getSystem().displayMetrics.heightPixels
        // Uses the whole display height. For example, 1600 px gets an adaptive banner, while 1800
        // px or more gets a large banner.
        if (heightPixels < 1800) {
            loadAdaptiveBanner(binding.flAdView)
            return
        }
        loadLargeBanner(binding.flAdView)
    }


}
