/*
 * Shows one of three onboarding pages, picking its background, illustration, title and message
 * from a position index. The companion factory stores that index in the arguments bundle, and
 * setupViews reads it back and fills the binding, so the index is the page's only input.
 */
package fxc.dev.applock.ui.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fxc.dev.applock.R
import fxc.dev.applock.base.BaseFragment
import fxc.dev.applock.databinding.FragmentIntroductionBinding

@AndroidEntryPoint
class IntroductionFragment: Hilt_IntroductionFragment<IntroductionVM, FragmentIntroductionBinding>() {
    override val viewModel: IntroductionVM by viewModels()

    companion object {
        // Bundle key that newInstance writes the page index under and setupViews reads it back
        // from.
        const val POSITION = "Position"

        fun newInstance(position: Int): IntroductionFragment {
            val fragment = IntroductionFragment()
            val bundle = Bundle()
            bundle.putInt(POSITION, position)
            // Passing the index through arguments rather than a constructor lets it survive when
            // the system re-creates the fragment.
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initialize() {

    }

    override fun setupViews() {
        binding.apply {
            // Null when the fragment was created without arguments.
            val position = arguments?.getInt(POSITION)
            when (position) {
                0 -> {
                    ivBackground.setImageResource(R.drawable.ic_bg_onboard_1)
                    ivOnboard.setImageResource(R.drawable.ic_onboard_1)
                    tvTitle.text = getString(R.string.title_onboard_1)
                    tvMsg.text = getString(R.string.msg_onboard_1)
                }
                1 -> {
                    ivBackground.setImageResource(R.drawable.ic_bg_onboard_2)
                    ivOnboard.setImageResource(R.drawable.ic_onboard_2)
                    tvTitle.text = getString(R.string.title_onboard_2)
                    tvMsg.text = getString(R.string.msg_onboard_2)
                }
                else -> {
                    // Any other index, such as 2, 7 or null, lands here and shows the third page.
                    ivBackground.setImageResource(R.drawable.ic_bg_onboard_3)
                    ivOnboard.setImageResource(R.drawable.ic_onboard_3)
                    tvTitle.text = getString(R.string.title_onboard_3)
                    tvMsg.text = getString(R.string.msg_onboard_3)
                }
            }
        }
    }

    override fun setupEventViews() = Unit

    override fun setupListenerVM() {

    }

    override fun getVB(inflater: LayoutInflater, container: ViewGroup?): FragmentIntroductionBinding {
        // Passing false leaves attaching the view to the fragment's container.
        return FragmentIntroductionBinding.inflate(inflater, container, false)
    }
}
