/*
 * Drives the app locker's home screen and its settings drawer. The base class hooks wire it up.
 * initialize loads the locked-app list, asks for the notification permission and starts the
 * background service. setupListenerVM collects MainVM flows into the drawer switches, an update
 * prompt, the three-icon locked-app preview and the premium badge. setupEventViews attaches click
 * and toggle handlers, where each settings toggle and the change-pattern row first check
 * viewModel.patternCreated, and feature tiles navigate from inside the callback given to
 * showInterstitialAd.
 */
package fxc.dev.applock.ui.main

import android.Manifest.permission.POST_NOTIFICATIONS
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.util.Log
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.GravityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify
import dagger.hilt.android.AndroidEntryPoint
import fxc.dev.applock.MainApplication
import fxc.dev.applock.R
import fxc.dev.applock.constants.Transaction
import fxc.dev.applock.data.source.lockedapp.LockedAppEntity
import fxc.dev.applock.databinding.ActivityMainBinding
import fxc.dev.applock.extensions.PermissionListener
import fxc.dev.applock.extensions.invisible
import fxc.dev.applock.extensions.gone
import fxc.dev.applock.extensions.longSafeClickListener
import fxc.dev.applock.extensions.requestPermission
import fxc.dev.applock.extensions.safeClickListener
import fxc.dev.applock.extensions.showInAppReview
import fxc.dev.applock.extensions.visible
import fxc.dev.applock.helper.EventBusInApp
import fxc.dev.applock.utils.AppUtils
import fxc.dev.applock.utils.GDPRUtils
import fxc.dev.applock.utils.PermissionChecker
import fxc.dev.applock.utils.PrefUtils
import fxc.dev.applock.utils.ServiceStarter
import fxc.dev.applock.widgets.dialog.ExitAppDialog
import fxc.dev.applock.widgets.dialog.alert.TAlertAction
import fxc.dev.applock.widgets.dialog.alert.TAlertActionStyle
import fxc.dev.applock.widgets.dialog.alert.TAlertDialog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity :
    Hilt_MainActivity<MainVM, ActivityMainBinding>(R.layout.activity_main) {
    override val viewModel: MainVM by viewModels()
    override val binding: ActivityMainBinding by viewBinding(CreateMethod.BIND)

    override fun addAds() {

    }

    override val transaction: Transaction
        get() = Transaction.NONE

    /**
     * Fetching here only starts the load; the result reaches the screen through lockedListAppFlow,
     * collected in setupListenerVM, which calls displayLockedApp.
     */
    override fun initialize() {
        viewModel.fetchLockedApps()
        requestPermissionNotification()
        ServiceStarter.startService(this@MainActivity)
    }

    companion object {
        /**
         * Builds a plain explicit intent with no extras or flags; callers start it themselves.
         */
        fun getIntent(activity: Activity) = Intent(activity, MainActivity::class.java)
    }

    /**
     * Created on the first back press while the drawer is closed and kept afterwards, so later
     * presses show the same dialog instance again instead of building a new one.
     */
    var exitAppDialog: ExitAppDialog? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            Log.e("MainActivity", "onActivityResult: ")
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Fills three fixed icon slots from the first three entries and sums up the rest in a label.
     * For five apps, slots 1 to 3 show data[0], data[1] and data[2], and moreApp is 5 - 3 = 2, so
     * the label reads "+2 " followed by the apps string. For two apps slot 3 is gone and moreApp
     * is -1, so the label is made invisible.
     */
    @SuppressLint("SetTextI18n")
    fun displayLockedApp(data: List<LockedAppEntity>) {
        with(binding) {
            // Slots are made visible again here because a previous non-empty list may have hidden
            // them with gone(), and its "+N apps" label is hidden.
            if (data.isEmpty()) {
                mainContent.flLockedApp1.visible()
                mainContent.flLockedApp2.visible()
                mainContent.flLockedApp3.visible()
                mainContent.ivLockedApp1.setImageDrawable(null)
                mainContent.ivLockedApp2.setImageDrawable(null)
                mainContent.ivLockedApp3.setImageDrawable(null)
                mainContent.tvMoreLockApp.invisible()
            } else {
                // Slot 3 is checked before slot 2, each on its own against the list size, so a
                // one-item list hides both.
                if (data.size < 3) {
                    mainContent.flLockedApp3.gone()
                } else {
                    mainContent.flLockedApp3.visible()
                    val icon = AppUtils.getAppIcon(this@MainActivity, data[2].packageName)
                    mainContent.ivLockedApp3.setImageDrawable(icon)
                }

                if (data.size < 2) {
                    mainContent.flLockedApp2.gone()
                } else {
                    mainContent.flLockedApp2.visible()
                    val icon = AppUtils.getAppIcon(this@MainActivity, data[1].packageName)
                    mainContent.ivLockedApp2.setImageDrawable(icon)
                }

                // data[0] exists here because an empty list took the other branch.
                val icon = AppUtils.getAppIcon(this@MainActivity, data[0].packageName)
                mainContent.ivLockedApp1.setImageDrawable(icon)

                val moreApp = data.size - 3
                if (moreApp > 0) {
                    mainContent.tvMoreLockApp.visible()
                    mainContent.tvMoreLockApp.text = "+$moreApp ${getString(R.string.apps)}"
                } else {
                    mainContent.tvMoreLockApp.invisible()
                }
            }
        }
    }

    /**
     * From Android 13 (TIRAMISU) posting notifications needs a runtime grant, so the notification
     * service is started only from the grant callback. On older versions no grant is needed and it
     * starts at once. If the user denies, the service is not started here.
     */
    fun requestPermissionNotification() {
        if (Build.VERSION.SDK_INT >= TIRAMISU) {
            launch {
                requestPermission(
                    arrayOf(POST_NOTIFICATIONS),
                    object : PermissionListener() {
                        override fun onPermissionGrated(grantedPermissions: Collection<String>) {
                            super.onPermissionGrated(grantedPermissions)
                            ServiceStarter.startNotificationService(this@MainActivity)
                        }
                    }
                )
            }
        } else {
            ServiceStarter.startNotificationService(this@MainActivity)
        }
    }

    /**
     * Built when the activity is constructed, using MainApplication.instance as its context.
     * setupViews configures and initializes it, and checkPatternFlow reads isHardwareEnable from
     * it to enable or disable the fingerprint switch.
     */
    val fingerprintIdentify = FingerprintIdentify(MainApplication.instance)

    /**
     * The first three flows use launchIn(lifecycleScope) and keep collecting until that scope
     * ends, while purchaseFlow is collected only while the activity is at least STARTED.
     */
    override fun setupListenerVM() {
        // Each emission only refreshes the drawer switches from PrefUtils and the fingerprint
        // hardware state; the emitted value itself is ignored.
        viewModel.checkPatternFlow.onEach {
            binding.navContent.swFingerprint.isEnabled = fingerprintIdentify.isHardwareEnable
            binding.navContent.swFingerprint.isChecked = PrefUtils.fingerprintLock
            binding.navContent.swHideDraw.isChecked = PrefUtils.hiddenDrawingMode
            binding.navContent.swLockAllApp.isChecked = PrefUtils.lockAllApps
        }.launchIn(lifecycleScope)

        // Every emission shows a new dialog; the Boolean decides whether it can be dismissed.
        viewModel.queryUpdateApp.onEach {
            showDialogRequireUpdate(it)
        }.launchIn(lifecycleScope)

        viewModel.lockedListAppFlow.onEach {
            displayLockedApp(it)
        }.launchIn(lifecycleScope)

        val flow = viewModel.purchaseFlow
        // repeatOnLifecycle cancels the collection when the activity drops below STARTED and
        // starts a fresh collect on the next start, so the badge is only touched while the screen
        // is visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect {
                    if (it) {
                        // A true value also posts EventBusInApp(true) on bus, when a bus is
                        // present, before switching the badge to the star icon.
                        bus?.post(EventBusInApp(true))
                        binding.mainContent.ivPremium.setImageResource(R.drawable.ic_star)
                    } else {
                        binding.mainContent.ivPremium.setImageResource(R.drawable.ic_premium)
                    }
                }
            }
        }
    }

    /**
     * A required update removes both ways out: cancelAble becomes false and no cancel action is
     * added, so the only button opens the store listing. With isRequire false the dialog can be
     * dismissed and gets a cancel button on the left.
     */
    fun showDialogRequireUpdate(isRequire: Boolean) {
        TAlertDialog.Builder(this)
            .setTitle(R.string.new_version_title)
            .setMessage(R.string.new_version_message)
            .apply {
                cancelAble = !isRequire
            }.setRightAction(
                TAlertAction(
                    getString(R.string.ok),
                    TAlertActionStyle.CONFIRM
                ) {
                    AppUtils.gotoAppInGooglePlay(this@MainActivity)
                }
            ).apply {
                if (!isRequire) {
                    setLeftAction(
                        TAlertAction(
                            getString(R.string.cancel),
                            TAlertActionStyle.CANCEL
                        )
                    )
                }
            }.create().show(supportFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated. A restored ExitAppDialog
        // fragment does not keep a listener set through its setter, so the exit listener is
        // attached again to the instance found by tag.
        savedInstanceState?.let {
            val exitDialog =
                supportFragmentManager.findFragmentByTag("ExitAppDialog") as? ExitAppDialog
            exitDialog?.setOnClickExitListener {
                finishAffinity()
            }
        }
        showInAppReview()
        GDPRUtils.getConsentStatus(this)
    }

    override fun setupEventViews() {
        // This callback takes over the back press. An open drawer is closed first. Otherwise the
        // exit dialog appears, and its exit button calls finishAffinity, which finishes this
        // activity and those below it in the task that share its affinity.
        onBackPressedDispatcher.addCallback {
            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                if (exitAppDialog == null) {
                    exitAppDialog = ExitAppDialog()
                }
                exitAppDialog?.setOnClickExitListener {
                    finishAffinity()
                }
                exitAppDialog?.show(supportFragmentManager)
            }
        }

        binding.mainContent.btnMenu.safeClickListener {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }

        // Users without premium go to the in-app purchase screen; premium users are sent to the
        // store listing instead.
        binding.mainContent.cvPremium.safeClickListener {
            if (!AppUtils.isPremium()) {
                navigator.navigateToInApp(false)
            } else {
                AppUtils.gotoAppInGooglePlay(this@MainActivity)
            }
        }

        // The feature tiles use longSafeClickListener and open their screens only from inside the
        // showInterstitialAd callback.
        binding.mainContent.clLockedApp.longSafeClickListener {
            showInterstitialAd {
                navigator.navigateToLockedApp()
            }
        }

        binding.mainContent.clBrowser.longSafeClickListener {
            showInterstitialAd {
                navigator.navigateToPrivateBrowser()
            }
        }

        binding.mainContent.clTheme.longSafeClickListener {
            showInterstitialAd {
                navigator.navigateToThemeLock()
            }
        }

        binding.mainContent.clVault.longSafeClickListener {
            showInterstitialAd {
                navigator.navigateToVault()
            }
        }

        binding.navContent.toolbar.ivBack.safeClickListener {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        // Without a pattern the create-pattern dialog is shown instead of navigating, the same
        // rule the switches below follow.
        binding.navContent.clChangePattern.safeClickListener {
            if (viewModel.patternCreated) {
                showInterstitialAd {
                    navigator.navigateToOverlayPattern(1)
                }
            } else {
                showDialogCreatePattern()
            }
        }

        // The three switches share one rule. Without a pattern, the toggle is reverted by writing
        // the opposite value back and the create-pattern dialog is shown, so PrefUtils is left
        // unchanged until a pattern exists.
        binding.navContent.swHideDraw.setOnCheckedChangeListener { _, isChecked ->
            if (viewModel.patternCreated) {
                PrefUtils.hiddenDrawingMode = isChecked
            } else {
                binding.navContent.swHideDraw.isChecked = !isChecked
                showDialogCreatePattern()
            }
        }

        binding.navContent.swFingerprint.setOnCheckedChangeListener { _, isChecked ->
            if (viewModel.patternCreated) {
                PrefUtils.fingerprintLock = isChecked
            } else {
                binding.navContent.swFingerprint.isChecked = !isChecked
                showDialogCreatePattern()
            }
        }

        binding.navContent.swLockAllApp.setOnCheckedChangeListener { _, isChecked ->
            if (viewModel.patternCreated) {
                // Turning lock-all on also needs every permission checked by PermissionChecker. If
                // any is missing, the switch is reverted and the permission dialog is shown, and
                // neither viewModel.lockAllApps nor the preference is touched. Turning it off only
                // clears the preference.
                if (isChecked) {
                    if (PermissionChecker.isAllPermissionChecked(this@MainActivity)) {
                        viewModel.lockAllApps()
                        PrefUtils.lockAllApps = true
                    } else {
                        binding.navContent.swLockAllApp.isChecked = !isChecked
                        showDialogEnablePermission()
                    }
                } else {
                    PrefUtils.lockAllApps = false
                }
            } else {
                binding.navContent.swLockAllApp.isChecked = !isChecked
                showDialogCreatePattern()
            }
        }

        // Each drawer link starts its target and then closes the drawer, so the drawer is shut
        // when the user comes back.
        binding.navContent.tvReview.setOnClickListener {
            AppUtils.gotoAppInGooglePlay(this@MainActivity)
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        binding.navContent.tvPrivacy.setOnClickListener {
            navigator.navigateToPolicy()
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }

        binding.navContent.tvTerm.setOnClickListener {
            navigator.navigateToTerm()
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * Sets the badge from AppUtils.isPremium once at setup; later changes arrive through
     * purchaseFlow in setupListenerVM. The fingerprint helper is told to support Android L before
     * init is called.
     */
    override fun setupViews() {
        if (AppUtils.isPremium()) {
            binding.mainContent.ivPremium.setImageResource(R.drawable.ic_star)
        } else {
            binding.mainContent.ivPremium.setImageResource(R.drawable.ic_premium)
        }

        fingerprintIdentify.setSupportAndroidL(true)
        fingerprintIdentify.init()

        binding.navContent.toolbar.tvTitle.text = getString(R.string.settings)
    }
}
