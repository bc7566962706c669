/*
 * Drives the splash screen: it asks the view model to fetch data, then reacts to each SplashState
 * emitted on querySplash by showing an update dialog, opening the pattern overlay or moving on
 * toward main. The move to main is gated by validationUnlocked, which validationNotification
 * updates from Otto ValidationRequired events. A GoToMain that arrives while locked is held in
 * goToMainPending and completed by the next event that reports the lock open. App-open ads are
 * paused from onStart until onDestroy.
 */
package fxc.dev.applock.ui.splash

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.squareup.otto.Subscribe
import dagger.hilt.android.AndroidEntryPoint
import fxc.dev.applock.R
import fxc.dev.applock.constants.Transaction
import fxc.dev.applock.databinding.ActivitySplashBinding
import fxc.dev.applock.extensions.intent
import fxc.dev.applock.helper.ValidationRequired
import fxc.dev.applock.ui.language.LanguageActivity
import fxc.dev.applock.ui.subscription.SubscriptionActivity
import fxc.dev.applock.utils.AppUtils
import fxc.dev.applock.utils.PrefUtils
import fxc.dev.common.Fox
import fxc.dev.fox_ads.ads
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<SplashVM, ActivitySplashBinding>(R.layout.activity_splash) {
    override val viewModel: SplashVM by viewModels()
    override val binding: ActivitySplashBinding by viewBinding(CreateMethod.BIND)
    override val transaction: Transaction
        get() = Transaction.NONE
    /**
     * Starts true, so a GoToMain is acted on at once unless a ValidationRequired event has already
     * reported the lock closed.
     */
    private var validationUnlocked: Boolean = true
    /**
     * Set when GoToMain arrives while locked, so the next ValidationRequired event that reports the
     * lock open can carry out the deferred navigation.
     */
    private var goToMainPending: Boolean = false

    override fun initialize() {
        window.apply {
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
        viewModel.fetchData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This flag is cleared only here and not in onStop, so ads stay paused from the first
        // start until the activity is destroyed.
        Fox.ads.appOpenAdUtils.isPauseShowAd = false
    }

    override fun onStart() {
        super.onStart()
        Fox.ads.appOpenAdUtils.isPauseShowAd = true
    }

    override fun setupViews() {
    }

    override fun setupEventViews() {
        onBackPressedDispatcher.addCallback {
            // Back closes this activity and every activity below it in the same task, rather than
            // returning to an earlier screen.
            finishAffinity()
        }
    }

    override fun setupListenerVM() {
        viewModel.querySplash
            .onEach {
                // Empty and Loading are idle states and are ignored. Every other current subclass
                // has its own branch, so none of them reach the else branch.
                if(it == SplashState.Empty || it == SplashState.Loading) return@onEach
                when (it) {
                    SplashState.RequireUpdateSDK -> {
                        showDialogUpdateVersion()
                    }

                    SplashState.CreatePattern -> {
                        navigator.navigateToOverlayPattern(0)
                    }

                    SplashState.GoToMain -> {
                        // If GoToMain arrives while locked, it only sets the flag (locked →
                        // pending = true). A later event with unlocked = true then navigates.
                        if(!validationUnlocked){
                            goToMainPending = true
                        } else {
                            goToMainPending = false
                            checkGoMain()
                        }
                    }
                    SplashState.GoToValidation -> {
                        navigator.navigateToOverlayPattern(3)
                    }

                    else -> {}
                }
            }.launchIn(lifecycleScope)
    }

    fun showDialogUpdateVersion(){
        showExitDialog(
            activity = this,
            title = getString(R.string.new_version_available),
            message = getString(R.string.please_upgrade_to_android_5_or_later_to_continue),
            positiveTextButton = getString(R.string.ok)
        )
    }

    fun showExitDialog(
        activity: Activity,
        title: String,
        message: String,
        positiveTextButton: String
    ): AlertDialog {
        val builder = AlertDialog.Builder(activity).apply {
            setTitle(title)
            setMessage(message)
            setIcon(R.mipmap.ic_launcher)
            // The dialog cannot be dismissed, and its only button finishes the activity, so the
            // user cannot get past this screen.
            setCancelable(false)
            setPositiveButton(positiveTextButton) { _, _ ->
                activity.finish()
            }
        }

        return builder.show()
    }

    @Subscribe
    fun validationNotification(validationRequired: ValidationRequired) {
        validationUnlocked = validationRequired.unlocked
        // The pending navigation goes straight to main, without the language and subscription
        // checks in checkGoMain, once the lock is open, and only once.
        if (goToMainPending && validationUnlocked) {
            goToMainPending = false
            navigator.navigateToMain()
        }

    }

    fun checkGoMain() {
        when {
            // First open goes to the language screen, premium users go straight to main, and all
            // other users see the subscription screen first.
            PrefUtils.isFirstOpenApp -> {
                intent(LanguageActivity::class.java)
                // The splash finishes here but not in the other two branches.
                finish()
            }
            AppUtils.isPremium() -> {
                navigator.navigateToMain()
            }
            else -> subscriptionResultLauncher.launch(
                Intent(this,SubscriptionActivity::class.java),
            )
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires. The callback ignores the result, so main follows whether
     * the user subscribes or backs out.
     */
    private val subscriptionResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        lifecycleScope.launch {
            navigator.navigateToMain()
        }
    }
}
