/*
 * Supplies one IntroductionFragment per TabLauncherPage entry, turning pager positions into
 * fragment indexes.
 */
package fxc.dev.applock.ui.introduction

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class IntroductionAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    override fun createFragment(position: Int): IntroductionFragment {
        val fragmentPosition =
            when (position) {
                // PAGE_1 and PAGE_2 map to 0 and 1; every other position gets 2.
                TabLauncherPage.PAGE_1.ordinal -> 0
                TabLauncherPage.PAGE_2.ordinal -> 1
                else -> 2
            }
        return IntroductionFragment.newInstance(fragmentPosition)
    }

    override fun getItemCount(): Int = TabLauncherPage.entries.size
}
