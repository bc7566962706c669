/*
 * Hosts fragment screens in one container view and drives ad display for the activity.
 * replaceFragment swaps a fragment in and addFragment stacks one on top; each builds one
 * FragmentManager transaction that may record a back-stack entry, applies a slide animation chosen
 * from Transaction, and commits while allowing state loss. popFragment undoes recorded entries,
 * and getCurrentFragment reads what the container shows.
 */
package fxc.dev.applock.base

import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding
import fxc.dev.applock.R
import fxc.dev.applock.constants.Transaction
import fxc.dev.common.Fox
import fxc.dev.fox_ads.getAds

abstract class BaseActivityFragment<VM : BaseVM, VB : ViewBinding>(@LayoutRes layoutRes: Int) :
    BaseActivity<VM, VB>(layoutRes) {
    abstract fun getContainerId(): Int

    override fun loadAdaptiveBanner(adView: FrameLayout) {
        Fox.getAds().bannerAdUtils.loadAdaptiveBanner(adView, this)
    }
    override fun showInterstitialAd(callback: () -> Unit) {
        // The first lambda sets isPauseShowAd; the second runs the caller's callback first and
        // only then clears the flag, so the flag is still set while the callback runs.
        Fox.getAds().interstitialAdUtils.showAd(
            this,
            { Fox.getAds().appOpenAdUtils.isPauseShowAd = true },
            {
                callback()
                Fox.getAds().appOpenAdUtils.isPauseShowAd = false
            })
    }
    fun getCurrentFragment(): BaseFragment<*, *>? {
        // The cast expects the container to be empty or to hold a BaseFragment; a fragment that is
        // attached but not visible still yields null below.
        val fragment = supportFragmentManager.findFragmentById(getContainerId()) as BaseFragment<*, *>?
        return if (fragment != null && fragment.isVisible) {
            fragment
        } else {
            null
        }
    }

    fun popFragment() {
        if (supportFragmentManager.backStackEntryCount > 0)
            supportFragmentManager.popBackStack()
    }

    fun replaceFragment(
        fragment: BaseFragment<*, *>,
        containerViewId: Int = getContainerId(),
        addToBackStack: Boolean = false,
        transaction: Transaction = Transaction.NONE
    ) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(fragment::class.java.name)
        }
        when (transaction) {
            // Only enter and exit animations are set here, so popping this entry plays no custom
            // animation. SLIDE_RIGHT uses the slide_left_* resources and SLIDE_LEFT the
            // slide_right_* ones.
            Transaction.SLIDE_RIGHT -> fragmentTransaction.setCustomAnimations(
                R.anim.slide_left_in,
                R.anim.slide_left_out
            )

            Transaction.SLIDE_LEFT -> fragmentTransaction.setCustomAnimations(
                R.anim.slide_right_in,
                R.anim.slide_right_out
            )

            Transaction.SLIDE_DOWN -> fragmentTransaction.setCustomAnimations(
                R.anim.slide_top_in,
                R.anim.slide_top_out
            )

            Transaction.SLIDE_UP -> fragmentTransaction.setCustomAnimations(
                R.anim.slide_bottom_in,
                R.anim.slide_bottom_out
            )

            else -> {}
        }
        fragmentTransaction.replace(containerViewId, fragment)
        // The commit is queued rather than run at once, and it is allowed after the activity has
        // saved its state, in which case the change may be lost on restore.
        fragmentTransaction.commitAllowingStateLoss()
    }

    fun addFragment(
        fragment: BaseFragment<*, *>,
        containerViewId: Int = getContainerId(),
        addToBackStack: Boolean = false,
        transaction: Transaction = Transaction.NONE
    ) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(fragment::class.java.name)
        }
        when (transaction) {
            // The four-argument form repeats the enter and exit animations as the pop animations,
            // so popping an added fragment plays the same slide again.
            Transaction.SLIDE_RIGHT -> fragmentTransaction.setCustomAnimations(
                R.anim.slide_left_in,
                R.anim.slide_left_out,
                R.anim.slide_left_in,
                R.anim.slide_left_out
            )

            Transaction.SLIDE_LEFT -> fragmentTransaction.setCustomAnimations(
                R.anim.slide_right_in,
                R.anim.slide_right_out,
                R.anim.slide_right_in,
                R.anim.slide_right_out
            )

            Transaction.SLIDE_DOWN -> fragmentTransaction.setCustomAnimations(
                R.anim.slide_top_in,
                R.anim.slide_top_out,
                R.anim.slide_top_in,
                R.anim.slide_top_out
            )

            Transaction.SLIDE_UP -> fragmentTransaction.setCustomAnimations(
                R.anim.slide_bottom_in,
                R.anim.slide_bottom_out,
                R.anim.slide_bottom_in,
                R.anim.slide_bottom_out
            )

            else -> {}
        }
        fragmentTransaction.add(containerViewId, fragment)
        fragmentTransaction.commitAllowingStateLoss()
    }

}
