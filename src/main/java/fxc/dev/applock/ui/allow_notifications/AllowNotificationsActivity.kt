/*
 * Onboarding screen that asks for notification permission and then sends the user on to the main
 * screen or the subscription screen. Confirm requests POST_NOTIFICATIONS on Android 13 and above
 * and continues only on grant, while Skip continues at once. Both paths go through checkGoMain,
 * which clears the first-open flag and opens main for premium users, or opens the subscription
 * screen and then main whatever it returns. Back press shows an exit dialog instead of leaving,
 * and the banner is hidden while the purchase flow reports premium.
 */
package fxc.dev.applock.ui.allow_notifications

import android.Manifest
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import fxc.dev.applock.R
import fxc.dev.applock.constants.Transaction
import fxc.dev.applock.databinding.ActivityAllowNotificationsBinding
import fxc.dev.applock.extensions.PermissionListener
import fxc.dev.applock.extensions.requestPermission
import fxc.dev.applock.extensions.safeClickListener
import fxc.dev.applock.ui.subscription.SubscriptionActivity
import fxc.dev.applock.utils.AppUtils
import fxc.dev.applock.utils.PrefUtils
import fxc.dev.applock.widgets.dialog.ExitAppDialog
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AllowNotificationsActivity : Hilt_AllowNotificationsActivity<AllowNotificationsVM, ActivityAllowNotificationsBinding>(R.layout.activity_allow_notifications) {

    override val binding: ActivityAllowNotificationsBinding by viewBinding(CreateMethod.BIND)
    private var exitAppDialog: ExitAppDialog? = null
    override val viewModel: AllowNotificationsVM by viewModels()

    override fun setupEventViews() {
        // Replaces default back handling; the dialog is built on first press and reused, with its
        // exit listener set again on each press.
        onBackPressedDispatcher.addCallback {
            if (exitAppDialog == null) {
                exitAppDialog = ExitAppDialog()
            }
            exitAppDialog?.setOnClickExitListener {
                // Closes this activity and every activity below it in the task.
                finishAffinity()
            }
            exitAppDialog?.show(supportFragmentManager)
        }
        binding.apply {
            tvConfirm.safeClickListener {
                // The activity itself is the coroutine scope here
                launch {
                    // Below API 33 there is no runtime notification permission, so the user goes
                    // straight on; on denial only the grant callback is overridden, so the user
                    // stays here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        requestPermission(arrayOf(Manifest.permission.POST_NOTIFICATIONS), object : PermissionListener() {
                            override fun onPermissionGrated(grantedPermissions: Collection<String>) {
                                super.onPermissionGrated(grantedPermissions)
                                checkGoMain()
                            }
                        })
                    } else checkGoMain()
                }
            }
            tvSkip.safeClickListener {
                checkGoMain()
            }
        }
    }

    override fun initialize() {

    }

    override val transaction: Transaction
        get() = Transaction.NONE


    fun checkGoMain() {
        // Cleared before either branch, so this screen is marked as seen whether or not the user
        // is premium.
        PrefUtils.isFirstOpenApp = false
        if (AppUtils.isPremium()) navigator.navigateToMain()
        else {
            subscriptionResultLauncher.launch(Intent(this, SubscriptionActivity::class.java))
        }
    }

    /**
     * Registered as a property initializer so registration happens before the activity starts; the
     * result is ignored, so a cancelled or completed subscription both lead to main.
     */
    private val subscriptionResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        lifecycleScope.launch {
            navigator.navigateToMain()
        }
    }

    override fun setupListenerVM() {
        viewModel.purchaseFlow.let { purchaseFlow ->
            lifecycleScope.launch {
                // Collects only while STARTED, stopping on stop and resuming on start, so the
                // banner tracks premium state without updating a hidden view.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    purchaseFlow.collect { isPremium ->
                        binding.flAdView.visibility = if (isPremium) View.GONE else View.VISIBLE
                    }
                }
            }
        }
    }

    override fun setupViews() {

        // The banner loads regardless of premium; the purchase flow collector decides whether its
        // container is visible.
        loadLargeBanner(binding.flAdView, getString(R.string.ads_banner_intro_id))
    }


}
