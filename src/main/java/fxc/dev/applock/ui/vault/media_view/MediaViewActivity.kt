/*
 * Shows one media large, an image or a playing video, above a strip of all the media handed in.
 * initialize reads the list, type and start position from the intent into MediaViewVM, and
 * setupViews builds the strip from that same list. showMedia is the single path for switching
 * items, used at start and on each strip tap. It records the chosen position in the view model, so
 * a recreated screen reopens on it. Images are decoded off the main thread, and a late result is
 * dropped if the user has moved on.
 */
package fxc.dev.applock.ui.vault.media_view

import android.app.Activity
import android.content.Intent
import android.widget.MediaController
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import fxc.dev.applock.R
import fxc.dev.applock.adapter.media.MediaImageAdapter
import fxc.dev.applock.adapter.media.MediaSlideAdapter
import fxc.dev.applock.constants.MediaType
import fxc.dev.applock.constants.Transaction
import fxc.dev.applock.data.model.Media
import fxc.dev.applock.databinding.ActivityMediaViewBinding
import fxc.dev.applock.extensions.changeStatusStyle
import fxc.dev.applock.extensions.gone
import fxc.dev.applock.extensions.safeClickListener
import fxc.dev.applock.extensions.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows one media large (an image, or a video playing in videoView) above a strip of the others;
 * tapping the strip switches to that one.
 */
@AndroidEntryPoint
class MediaViewActivity :
    Hilt_MediaViewActivity<MediaViewVM, ActivityMediaViewBinding>(R.layout.activity_media_view) {
    override val viewModel: MediaViewVM by viewModels()
    override val binding: ActivityMediaViewBinding by viewBinding(CreateMethod.BIND)
    override val transaction: Transaction
        get() = Transaction.SLIDE_LEFT
    private lateinit var slideAdapter: MediaSlideAdapter

    override fun initialize() {
        changeStatusStyle(R.color.gradientThirdStart, false)
        intent?.apply {
            // Any extra other than VIDEO's name, including a missing one, falls back to IMAGE.
            val type = if (getStringExtra(MEDIA_TYPE_KEY) == MediaType.VIDEO.name) {
                MediaType.VIDEO
            } else {
                MediaType.IMAGE
            }
            // A missing list becomes empty, so setData still runs and showMedia later finds
            // nothing to show.
            val listMedia = IntentCompat.getParcelableArrayListExtra(
                this, LIST_MEDIA_KEY, Media::class.java
            ) ?: arrayListOf()
            // setData clamps the position, e.g. 7 with 3 items becomes 2. It ignores the call once
            // the view model already holds media.
            viewModel.setData(type, listMedia, getIntExtra(POSITION_KEY, 0))
        }
    }

    override fun setupViews() {
        binding.toolbar.tvTitle.text = getString(
            if (viewModel.mediaType == MediaType.VIDEO) R.string.videos else R.string.images
        )
        binding.videoView.setMediaController(MediaController(this))
        // The adapter gets the view model's own list, and a tap routes to showMedia with the
        // tapped index.
        slideAdapter = MediaSlideAdapter(this, viewModel.listMedia) { _, position ->
            showMedia(position)
        }
        binding.rvMedia.adapter = slideAdapter
        // After a rotation this reopens the item kept in the view model, not the intent's
        // position.
        showMedia(viewModel.currentPosition)
    }

    private fun showMedia(position: Int) {
        // An out-of-range position, or an empty list, leaves the screen as it is.
        val media = viewModel.listMedia.getOrNull(position) ?: return
        // Set before decoding starts, because the check after decoding compares against this
        // value.
        viewModel.currentPosition = position
        slideAdapter.selectedPosition = position
        binding.rvMedia.scrollToPosition(position)
        if (media.mediaType == MediaType.VIDEO) {
            binding.ivPhotoView.gone()
            binding.videoView.visible()
            binding.videoView.setVideoPath(media.path)
            binding.videoView.start()
        } else {
            // Playback is stopped before the video view is hidden, so a previous video does not
            // keep playing behind the image.
            binding.videoView.stopPlayback()
            binding.videoView.gone()
            binding.ivPhotoView.visible()
            // This placeholder stays until the decoded bitmap arrives or is dropped.
            binding.ivPhotoView.setImageResource(R.drawable.ic_image_large)
            launch {
                // The screen width in pixels is the target size handed to decodeBitmap.
                val size = resources.displayMetrics.widthPixels
                val bitmap = withContext(Dispatchers.IO) {
                    MediaImageAdapter.decodeBitmap(media.path, size)
                }
                // Another item may have been chosen while this one was decoding.
                if (bitmap != null && viewModel.currentPosition == position) {
                    binding.ivPhotoView.setImageBitmap(bitmap)
                }
            }
        }
    }

    override fun setupEventViews() {
        binding.toolbar.ivBack.safeClickListener { onBackPressed() }
    }

    override fun setupListenerVM() {
        lifecycleScope.launch {
            // Collection restarts each time the screen is started and stops when it is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Hide the banner once the user has purchased
                viewModel.purchaseFlow.collect {
                    if (it) binding.flAdView.gone() else binding.flAdView.visible()
                }
            }
        }
    }

    override fun addAds() {
        loadAdaptiveBanner(binding.flAdView)
    }

    override fun onPause() {
        super.onPause()
        // Playback is only paused here; nothing restarts it on resume.
        if (binding.videoView.isPlaying) binding.videoView.pause()
    }

    companion object {
        const val MEDIA_TYPE_KEY = "media_type"
        const val LIST_MEDIA_KEY = "list_media"
        const val POSITION_KEY = "position"

        fun getIntent(
            activity: Activity,
            mediaType: MediaType,
            listMedia: ArrayList<Media>,
            position: Int
        ): Intent {
            return Intent(activity, MediaViewActivity::class.java).apply {
                // The type is sent by name and read back in initialize by comparing with VIDEO's
                // name.
                putExtra(MEDIA_TYPE_KEY, mediaType.name)
                putParcelableArrayListExtra(LIST_MEDIA_KEY, listMedia)
                putExtra(POSITION_KEY, position)
            }
        }
    }
}
