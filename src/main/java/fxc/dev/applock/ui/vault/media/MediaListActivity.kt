/*
 * Shows the device's images or videos of one type in a grid, lets the user select several, and
 * adds them to the vault while a progress dialog reports the work. initialize reads the type from
 * the intent, shows a loading dialog and asks the view model to fetch. setupViews installs the
 * adapter that matches that type and builds the progress dialog. setupListenerVM then feeds
 * view-model flows into the adapter, the selected-count label, the dialog and the ad banner.
 * Select mode is a flag held on the view model and flipped only through changeSelectStatus.
 */
package fxc.dev.applock.ui.vault.media

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import fxc.dev.applock.R
import fxc.dev.applock.adapter.media.MediaImageAdapter
import fxc.dev.applock.adapter.media.MediaVideoAdapter
import fxc.dev.applock.base.BaseActivity
import fxc.dev.applock.common.GridSpacingItemDecoration
import fxc.dev.applock.constants.MediaType
import fxc.dev.applock.constants.Transaction
import fxc.dev.applock.data.model.Media
import fxc.dev.applock.databinding.ActivityMediaListBinding
import fxc.dev.applock.extensions.changeStatusStyle
import fxc.dev.applock.extensions.gone
import fxc.dev.applock.extensions.safeClickListener
import fxc.dev.applock.extensions.visible
import fxc.dev.applock.ui.vault.VaultState
import fxc.dev.applock.utils.AppUtils
import fxc.dev.applock.widgets.dialog.progess.ProgressDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MediaListActivity :
    Hilt_MediaListActivity<MediaListVM, ActivityMediaListBinding>(R.layout.activity_media_list) {
    override val viewModel: MediaListVM by viewModels()
    override val binding: ActivityMediaListBinding by viewBinding(CreateMethod.BIND)
    /**
     * Stays IMAGE unless the intent extra equals VIDEO's name, so a missing or unknown extra falls
     * back to images.
     */
    private var mediaType: MediaType = MediaType.IMAGE
    private var progressDialog: ProgressDialog? = null

    /**
     * When not yet in select mode, the first tap enters it and then selects the tapped item, so a
     * single tap both starts selection and picks that item.
     */
    private val onMediaClick = { media: Media, _: Int ->
        if (!viewModel.isSelectMode) {
            changeSelectStatus()
        }
        viewModel.mediaSelected(media)
    }

    /**
     * Copies the current list into a new ArrayList so the viewer gets its own list, opened at the
     * pressed position.
     */
    private val onMediaLongClick = { _: Media, position: Int ->
        val listMedia = arrayListOf<Media>().apply {
            addAll(viewModel.listMedia)
        }
        navigator.navigateToMediaView(
            mediaType, listMedia, position
        )
    }


    override fun setupListenerVM() {
        // Each emission hides the loading dialog shown in initialize. The cast must match the
        // adapter that setupRecyclerView installed for the same mediaType, or it throws
        // ClassCastException.
        viewModel.mediaListFlow.onEach {
            hideLoadingDialog()
            when (mediaType) {
                MediaType.VIDEO -> (binding.rvMedia.adapter as MediaVideoAdapter).updateData(it)
                else -> (binding.rvMedia.adapter as MediaImageAdapter).updateData(it)
            }
        }.launchIn(lifecycleScope)

        viewModel.quantityMediaSelectedFlow.onEach {
            binding.tvQualitySelected.text =
                getString(R.string.quality_item_selected).format(it)
        }.launchIn(lifecycleScope)

        viewModel.processVaultFlow.onEach { state ->
            updateProgressDialog(state)
        }.launchIn(lifecycleScope)

        // Collected only while the screen is at least STARTED. The banner is shown when the value
        // is false and hidden when it is true.
        val purchaseFlow = viewModel.purchaseFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                purchaseFlow.collect {
                    binding.flAdView.visibility = if (!it) View.VISIBLE else View.GONE
                }
            }
        }

    }

    private fun setupRecyclerView() {
        // Picks grid spacing from screen density. For example, 420 dpi fails the checks for under
        // 200, 300 and 400, then matches under 560, giving 10.
        val spaceRV = AppUtils.getDensityDpi(this).run {
            when {
                this < 200 -> 4
                this < 300 -> 6
                this < 400 -> 8
                this < 560 -> 10
                this >= 560 -> 12
                else -> 3
            }
        }

        binding.rvMedia.apply {
            if (mediaType == MediaType.VIDEO) {
                adapter = MediaVideoAdapter(
                    this@MediaListActivity,
                    listOf<Media>(),
                    AppUtils.getDensityDpi(this@MediaListActivity),
                    onItemClick = onMediaClick,
                    onItemLongClick = onMediaLongClick
                )
            } else {
                // Four fixed columns, with a spacing decoration for the same column count so the
                // gaps line up with the grid.
                layoutManager = GridLayoutManager(this@MediaListActivity, 4, GridLayoutManager.VERTICAL, false)
                addItemDecoration(GridSpacingItemDecoration(4, spaceRV, false))
                adapter = MediaImageAdapter(
                    this@MediaListActivity,
                    listOf<Media>(),
                    isVault = false,
                    onItemClick = onMediaClick,
                    onItemLongClick = onMediaLongClick
                )
            }
        }
    }

    /**
     * Maps each vault state onto the dialog. The calls are null-safe, so nothing happens if the
     * dialog has not been created yet.
     */
    private fun updateProgressDialog(state: VaultState) {
        when {
            state == VaultState.Start -> {
                progressDialog?.show(supportFragmentManager)
            }
            state is VaultState.Processing -> {
                progressDialog?.updateProgress(state.percent)
            }
            state is VaultState.FileCompleted -> {
                progressDialog?.updateTotalFileCompleted(state.totalFileCompleted, state.totalFile)
            }
            // Waits until the screen is resumed, then dismisses the dialog, pauses 200 ms and
            // closes the screen.
            state == VaultState.Finished -> {
                launch {
                    lifecycleScope.launchWhenResumed {
                        progressDialog?.dismiss()
                        delay(200)
                        finish()
                    }
                }
            }
        }
    }

    override fun addAds() {
        loadAdaptiveBanner(binding.flAdView)
    }


    override val transaction: Transaction
        get() = Transaction.SLIDE_LEFT

    override fun initialize() {
        changeStatusStyle(R.color.gradientThirdStart, false)

        // Only an extra equal to VIDEO's name changes the type, matching what getIntent writes.
        intent?.apply {
            when (this.getStringExtra(MEDIA_TYPE_KEY)) {
                MediaType.VIDEO.name -> mediaType = MediaType.VIDEO
            }
        }

        // load the images or videos of the selected type
        showLoadingDialog()
        viewModel.fetchMedia(this, type = mediaType)
    }

    override fun onPause() {
        super.onPause()
        // Dismisses only when the dialog is attached. The reference is kept, so the dialog shows
        // again for the next vault states after the screen resumes.
        if (progressDialog?.isAdded == true) {
            progressDialog?.dismiss()
        }
    }

    /**
     * The attached dialog is dismissed before the base class stop logic runs.
     */
    override fun onStop() {
        if (progressDialog?.isAdded == true) {
            progressDialog?.dismiss()
        }

        super.onStop()
    }

    override fun setupEventViews() {
        binding.toolbar.ivBack.safeClickListener {
            onBackPressed()
        }

        // In select mode this commits the chosen items to the vault and then leaves select mode.
        // Otherwise it only enters select mode.
        binding.toolbar.btnRight.safeClickListener {
            if (viewModel.isSelectMode) {
                viewModel.addToVaultMediaSelected()
            }
            changeSelectStatus()
        }

        // Clears the chosen items but stays in select mode.
        binding.btnCancelSelect.safeClickListener {
            viewModel.cancelAllSelect()
        }
    }

    override fun setupViews() {

        when (mediaType) {
            MediaType.VIDEO -> {
                binding.toolbar.tvTitle.text = getString(R.string.videos)
            }
            else -> {
                binding.toolbar.tvTitle.text = getString(R.string.images)
            }
        }

        setupRecyclerView()
        createDialogProgress()
    }

    /**
     * Entering select mode shows the selection bar and labels the right button "done". Leaving
     * hides the bar, while the button stays visible and is relabelled "select".
     */
    private fun changeSelectStatus() = binding.run {
        viewModel.isSelectMode = !viewModel.isSelectMode
        if (viewModel.isSelectMode) {
            clSelect.visible()
            toolbar.btnRight.visible()
            toolbar.btnRight.text = getString(R.string.done)
        } else {
            clSelect.gone()
            toolbar.btnRight.text = getString(R.string.select)
        }
    }

    /**
     * Built as non-cancelable so the user cannot dismiss it while files are processed. The
     * underlying dialog's owner activity is set to this screen.
     */
    private fun createDialogProgress() {
        progressDialog = ProgressDialog.Builder(this)
            .setTitle(R.string.dialog_title_progress)
            .setMessage(R.string.dialog_description_process)
            .run {
                cancelAble = false
                ProgressDialog(this)
            }
            .apply {
                dialog?.ownerActivity = this@MediaListActivity
            }
    }

    companion object {
        const val MEDIA_TYPE_KEY = "media_type"
        /**
         * Stores the enum name as a string extra, which initialize compares against VIDEO's name.
         */
        fun getIntent(activity: Activity, mediaType: MediaType): Intent {
            return Intent(activity, MediaListActivity::class.java).apply {
                this.putExtra(MEDIA_TYPE_KEY, mediaType.name)
            }
        }
    }
}
