/*
 * Provides a base activity that sets up a language-wrapped context, view binding, navigation, an
 * event bus, slide transitions, interstitial and banner ads, and a loading dialog. onCreate sets
 * the content, builds the navigator, applies the entry transition and registers with the bus. It
 * then installs a back handler and calls the subclass hooks in a fixed order. Coroutines started
 * in this scope run on the main dispatcher under one job that onDestroy ends. Requests to show the
 * loading dialog are held back until the enter animation has finished.
 */
package fxc.dev.applock.base

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.viewbinding.ViewBinding
import com.google.android.gms.ads.AdSize
import com.markodevcic.peko.ActivityRotatingException
import dmax.dialog.SpotsDialog
import fxc.dev.applock.R
import fxc.dev.applock.common.MyContextWrapper
import fxc.dev.applock.constants.Transaction
import fxc.dev.applock.helper.BusProvider
import fxc.dev.applock.navigator.Navigator
import fxc.dev.applock.navigator.NavigatorImpl
import fxc.dev.applock.utils.PrefUtils
import fxc.dev.applock.widgets.dialog.alert.TAlertAction
import fxc.dev.applock.widgets.dialog.alert.TAlertActionStyle
import fxc.dev.applock.widgets.dialog.alert.TAlertDialog
import fxc.dev.common.Fox
import fxc.dev.fox_ads.ads
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * VM and VB are only stored through the abstract viewModel and binding properties, which each
 * subclass supplies.
 */
abstract class BaseActivity<VM : BaseVM, VB : ViewBinding>(@LayoutRes layout: Int) :
    AppCompatActivity(layout), CoroutineScope {
    /**
     * Parent job of coroutineContext, so every coroutine launched on this activity becomes its
     * child and ends when onDestroy ends this job.
     */
    private val jobAct: CompletableJob = Job()
    val TAG = this.javaClass.simpleName
    var bus: BusProvider? = null
    abstract val viewModel: VM
    lateinit var navigator: Navigator
    private lateinit var progressDialog: AlertDialog
    /**
     * Set when showLoadingDialog is called before the enter animation completes;
     * onEnterAnimationComplete checks it and replays the show.
     */
    private var pendingShowProgress: Boolean = false
    private var enterAnimationComplete: Boolean = false
    abstract val binding: VB
    abstract val transaction: Transaction
    open val navController: NavController? = null

    override fun attachBaseContext(newBase: Context?) {
        val newLang = PrefUtils.language
        // Throws if the framework passes null; the wrapped context goes to super, so the
        // activity's base context comes from wrap with the stored language.
        val context = MyContextWrapper.wrap(newBase!!, newLang)
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads binding here, so a subclass's binding must be ready by onCreate, for example
        // through a lazy delegate.
        setContentView(binding.root)
        // navController defaults to null; a subclass that overrides it must have it ready at this
        // point, because it is read only once.
        navigator = NavigatorImpl(this, navController)
        applyTransitionIn(transaction)
        bus = BusProvider.instance()
        bus?.register(this)

        // Back presses no longer finish the activity directly; they first go through the backward
        // interstitial.
        onBackPressedDispatcher.addCallback {
            showBackwardInterstitialAd {
                finish()
                // Runs right after finish so the exit animation applies to this activity's closing
                // transition.
                applyTransitionOut(
                    transaction
                )
            }
        }
        // Subclass hooks run in this order, after the navigator and bus exist, so each hook may
        // use them.
        initialize()
        setupViews()
        setupEventViews()
        setupListenerVM()
        addAds()
        Log.d("onCreate", TAG)
    }

    abstract fun initialize()
    abstract fun setupViews()
    abstract fun setupEventViews()
    abstract fun setupListenerVM()
    open fun addAds() {
    }

    /**
     * callback runs inside onAdsClosed before isPauseShowAd is reset, and the flag stays true from
     * the moment the ad shows until then.
     */
    open fun showInterstitialAd(callback: () -> Unit) {
        Fox.ads.interstitialAdUtils.showAd(this, onAdsShowed = {
            Fox.ads.appOpenAdUtils.isPauseShowAd = true
        }, onAdsClosed = {
            callback.invoke()
            Fox.ads.appOpenAdUtils.isPauseShowAd = false
        }
        )
    }

    /**
     * Same flow as showInterstitialAd but with the backward ad utility; the back handler uses it
     * to finish the activity.
     */
    fun showBackwardInterstitialAd(callback: () -> Unit) {
        Fox.ads.backwardInterstitialAdUtils.showAd(this, onAdsShowed = {
            Fox.ads.appOpenAdUtils.isPauseShowAd = true
        }, onAdsClosed = {
            callback.invoke()
            Fox.ads.appOpenAdUtils.isPauseShowAd = false
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        bus?.unregister(this)
        // On rotation the job is completed with a marker exception instead of being cancelled
        if (isChangingConfigurations) {
            jobAct.completeExceptionally(ActivityRotatingException())
        } else {
            // Cancelling the job also cancels all its child coroutines.
            jobAct.cancel()
        }
        Log.d("onDestroy", TAG)
    }

    /**
     * requestCode is passed unchanged to the overlay pattern screen, with 0 as its first argument;
     * cancel has no action.
     */
    fun showDialogCreatePattern(requestCode: Int? = null) {
        TAlertDialog.Builder(this)
            .setTitle(getString(R.string.pattern_not_created_yet_title))
            .setMessage(getString(R.string.pattern_not_created_yet_message))
            .setLeftAction(TAlertAction(getString(R.string.cancel), TAlertActionStyle.CANCEL))
            .setRightAction(
                TAlertAction(
                    getString(R.string.continue_str),
                    TAlertActionStyle.CONFIRM,
                    action = { navigator.navigateToOverlayPattern(0, requestCode) })
            )
            .build()
            .show(supportFragmentManager)
    }

    fun showDialogEnablePermission() {
        TAlertDialog.Builder(this)
            .setTitle(getString(R.string.permission_not_enable_title))
            .setMessage(getString(R.string.permission_not_enable_message))
            .setLeftAction(TAlertAction(getString(R.string.cancel), TAlertActionStyle.CANCEL))
            .setRightAction(
                TAlertAction(
                    getString(R.string.continue_str),
                    TAlertActionStyle.CONFIRM,
                    action = { navigator.navigateToPermission() })
            )
            .build()
            .show(supportFragmentManager)
    }

    fun showLoadingDialog(@StringRes messageId: Int = R.string.loading) {
        if (!enterAnimationComplete) {
            pendingShowProgress = true
            return
        }

        // A dialog is built the first time, and again whenever the message is not the default
        // loading string; otherwise the existing dialog is shown again.
        if (!::progressDialog.isInitialized || messageId != R.string.loading) {
            progressDialog = SpotsDialog.Builder()
                .setContext(this)
                .setCancelable(false)
                .setMessage(messageId)
                .build()
        }
        progressDialog.show()
    }

    fun hideLoadingDialog() {
        // Clearing this means a hide that arrives before the enter animation ends stops the
        // deferred show.
        pendingShowProgress = false
        if (::progressDialog.isInitialized) {
            progressDialog.dismiss()
        }
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + jobAct

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        enterAnimationComplete = true
        // The replay uses the default loading message, whatever id was passed to the deferred
        // call.
        if (pendingShowProgress) {
            showLoadingDialog()
        }
    }

    /**
     * Each slide direction pairs an incoming animation for this activity with a shorter outgoing
     * one for the previous screen; NONE leaves the system default.
     */
    private fun applyTransitionIn(transaction: Transaction) {
        when (transaction) {
            Transaction.SLIDE_RIGHT -> {
                overridePendingTransition(R.anim.slide_left_in, R.anim.short_slide_right_out)
            }
            Transaction.SLIDE_LEFT -> {
                overridePendingTransition(R.anim.slide_right_in, R.anim.short_slide_left_out)
            }
            Transaction.SLIDE_DOWN -> {
                overridePendingTransition(R.anim.slide_top_in, R.anim.slide_none)
            }
            Transaction.SLIDE_UP -> {
                overridePendingTransition(R.anim.slide_bottom_in, R.anim.slide_none)
            }
            Transaction.NONE -> {
            }
        }
    }

    /**
     * Mirrors applyTransitionIn so the screen leaves the way it entered, for example SLIDE_DOWN
     * enters with slide_top_in and exits with slide_top_out.
     */
    private fun applyTransitionOut(transaction: Transaction) {
        when (transaction) {
            Transaction.SLIDE_RIGHT -> {
                overridePendingTransition(R.anim.short_slide_right_in, R.anim.slide_left_out)
            }
            Transaction.SLIDE_LEFT -> {
                overridePendingTransition(R.anim.short_slide_left_in, R.anim.slide_right_out)
            }
            Transaction.SLIDE_DOWN -> {
                overridePendingTransition(R.anim.slide_none, R.anim.slide_top_out)
            }
            Transaction.SLIDE_UP -> {
                overridePendingTransition(R.anim.slide_none, R.anim.slide_bottom_out)
            }
            Transaction.NONE -> {
            }
        }
    }

    open fun loadAdaptiveBanner(adView: FrameLayout) {
        Fox.ads.bannerAdUtils.loadAdaptiveBanner(adView, this)
    }

    /**
     * Always uses AdSize.MEDIUM_RECTANGLE; the ad unit id defaults to the ads_banner_id string
     * resource.
     */
    fun loadLargeBanner(adView: FrameLayout,id: String = getString(R.string.ads_banner_id)) {
        Fox.ads.bannerAdUtils.loadBannerWithSize(adView, AdSize.MEDIUM_RECTANGLE, this, id)
    }

}
