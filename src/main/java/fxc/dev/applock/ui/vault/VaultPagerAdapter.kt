/*
 * Backs a ViewPager2 with two vault list pages, images at position 0 and videos at position 1.
 * Each page is built on demand by a factory lambda keyed by its position.
 */
package fxc.dev.applock.ui.vault

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import fxc.dev.applock.constants.MediaType
import fxc.dev.applock.ui.vault.fragment.VaultListFragment

class VaultPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    private val fragmentsCreators: Map<Int, (() -> Fragment)> = mapOf(
        IMAGE to { VaultListFragment.getNewInstance(MediaType.IMAGE) },
        VIDEO to { VaultListFragment.getNewInstance(MediaType.VIDEO) },
    )

    override fun getItemCount(): Int = fragmentsCreators.size

    override fun createFragment(position: Int): Fragment {
        // A position with no factory, anything but 0 or 1, throws rather than returning a page.
        return fragmentsCreators[position]?.invoke()
            ?: throw IndexOutOfBoundsException()
    }

    companion object{

        const val IMAGE = 0
        const val VIDEO = 1
    }

}
