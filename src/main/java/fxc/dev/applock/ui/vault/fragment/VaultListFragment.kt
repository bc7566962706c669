package fxc.dev.applock.ui.vault.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import fxc.dev.applock.R
import fxc.dev.applock.adapter.media.MediaImageAdapter
import fxc.dev.applock.common.encryptor.CryptoProcess
import fxc.dev.applock.constants.MediaType
import fxc.dev.applock.data.source.vault.VaultMediaEntity
import fxc.dev.applock.databinding.FragmentVaultListBinding
import fxc.dev.applock.extensions.gone
import fxc.dev.applock.extensions.showShortToast
import fxc.dev.applock.extensions.visible
import fxc.dev.applock.widgets.dialog.alert.TAlertAction
import fxc.dev.applock.widgets.dialog.alert.TAlertActionStyle
import fxc.dev.applock.widgets.dialog.alert.TAlertDialog
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * One vault page: the hidden media of one type, each with its preview. Tapping one asks whether
 * to take it out of the vault.
 */
@AndroidEntryPoint
class VaultListFragment : Hilt_VaultListFragment<VaultListVM, FragmentVaultListBinding>() {
    override val viewModel: VaultListVM by viewModels()
    private var mediaType: MediaType = MediaType.IMAGE
    private lateinit var mediaAdapter: MediaImageAdapter

    private val onVaultItemClick = { vaultMediaEntity: VaultMediaEntity, _: Int ->
        TAlertDialog.Builder(hostActivity)
            .setTitle(getString(R.string.dialog_title_removal_confirmation))
            .setMessage(getString(R.string.dialog_description_removal))
            .setLeftAction(TAlertAction(getString(R.string.cancel), TAlertActionStyle.CANCEL))
            .setRightAction(
                TAlertAction(
                    getString(R.string.ok),
                    TAlertActionStyle.CONFIRM,
                    { viewModel.removeMediaFromVault(vaultMediaEntity) })
            )
            .build()
            .show(childFragmentManager)
    }

    override fun getVB(inflater: LayoutInflater, container: ViewGroup?): FragmentVaultListBinding {
        return FragmentVaultListBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        // The type is kept in the arguments so a recreated page shows the same one.
        arguments?.getString(MEDIA_TYPE_KEY)?.let { mediaType = MediaType.valueOf(it) }
    }

    override fun setupViews() {
        // A reused view keeps its adapter and rows.
        if (!hasInitializedRootView) return
        mediaAdapter = MediaImageAdapter(
            hostActivity,
            listOf<VaultMediaEntity>(),
            isVault = true,
            onVaultItemClick = onVaultItemClick
        )
        binding.rvMedia.adapter = mediaAdapter
    }

    override fun setupListenerVM() {
        // These collectors live as long as the fragment, so a reused view needs no second set.
        if (!hasInitializedRootView) return
        viewModel.vaultListFlow.onEach {
            mediaAdapter.updateData(it)
            if (it.isEmpty()) binding.tvEmpty.visible() else binding.tvEmpty.gone()
        }.launchIn(lifecycleScope)

        viewModel.removeVaultFlow.onEach {
            if (it is CryptoProcess.Complete) {
                hostActivity.showShortToast(
                    getString(
                        if (mediaType == MediaType.VIDEO) R.string.remove_video_vault_success
                        else R.string.remove_image_vault_success
                    )
                )
            }
        }.launchIn(lifecycleScope)

        // Fetched after the collectors are in place, since the flows replay nothing.
        viewModel.fetchData(mediaType)
    }

    override fun setupEventViews() {
    }

    companion object {
        const val MEDIA_TYPE_KEY = "media_type"

        fun getNewInstance(mediaType: MediaType): VaultListFragment {
            return VaultListFragment().apply {
                arguments = Bundle().apply { putString(MEDIA_TYPE_KEY, mediaType.name) }
            }
        }
    }
}
