/*
 * Hosts a vault screen whose two-page pager (images and videos) is kept in step with a bottom
 * navigation bar. Picking a nav item records the media type and moves the pager, and swiping the
 * pager sets the nav selection back. A long press on the add button asks for media-read
 * permissions suited to the API level. Once they are granted, it opens the media list for the type
 * selected at that moment. A banner ad is loaded and hidden whenever the view model's purchase
 * flow emits true.
 */
package fxc.dev.applock.ui.vault

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import fxc.dev.applock.R
import fxc.dev.applock.constants.MediaType
import fxc.dev.applock.constants.Transaction
import fxc.dev.applock.databinding.ActivityVaultBinding
import fxc.dev.applock.extensions.PermissionListener
import fxc.dev.applock.extensions.changeStatusStyle
import fxc.dev.applock.extensions.longSafeClickListener
import fxc.dev.applock.extensions.requestPermission
import fxc.dev.applock.extensions.safeClickListener
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VaultActivity : Hilt_VaultActivity<VaultVM, ActivityVaultBinding>(R.layout.activity_vault) {
    override val binding by viewBinding<ActivityVaultBinding>(CreateMethod.BIND)
    override val viewModel by viewModels<VaultVM>()
    override val transaction: Transaction = Transaction.SLIDE_LEFT


    companion object {
        fun getIntent(activity: Activity): Intent {
            return Intent(activity, VaultActivity::class.java)
        }
    }

    override fun addAds() {
        loadAdaptiveBanner(binding.flAdView)
    }

    override fun initialize() {
        changeStatusStyle(R.color.gradientThirdStart, false)
    }

    /**
     * Starts as IMAGE to match the pager's first page. Only the bottom nav listener changes it,
     * and the permission callback reads it when the grant arrives.
     */
    private var mediaType = MediaType.IMAGE
    suspend fun requestPermission() {
        // API 33 and later use the separate image and video read permissions, while older versions
        // fall back to the external storage pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermission(
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                ), object : PermissionListener() {
                    override fun onPermissionGrated(grantedPermissions: Collection<String>) {
                        super.onPermissionGrated(grantedPermissions)
                        // Navigation happens only on a grant. This listener adds nothing for other
                        // outcomes, so the user stays on the vault screen.
                        navigator.navigateToMediaList(mediaType)
                    }

                })
        } else {
            requestPermission(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ), object : PermissionListener() {
                    override fun onPermissionGrated(grantedPermissions: Collection<String>) {
                        super.onPermissionGrated(grantedPermissions)
                        navigator.navigateToMediaList(mediaType)
                    }

                })
        }
    }

    override fun setupEventViews() {
        binding.toolbar.ivBack.safeClickListener { onBackPressed() }
        binding.fabAdd.longSafeClickListener {
            // requestPermission is a suspend function, so it runs in a coroutine launched from the
            // activity's own scope.
            this.launch {
                requestPermission()
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Any position other than IMAGE is treated as the video page.
                if (position == VaultPagerAdapter.IMAGE) binding.bottomNav.selectedItemId =
                    R.id.action_image else binding.bottomNav.selectedItemId =
                    R.id.action_video
            }
        })
        binding.bottomNav.setOnItemSelectedListener {
            when (it.itemId) {
                R.id.action_image -> {
                    mediaType = MediaType.IMAGE
                    binding.viewPager.setCurrentItem(VaultPagerAdapter.IMAGE)
                    return@setOnItemSelectedListener true
                }

                R.id.action_video -> {
                    mediaType = MediaType.VIDEO
                    binding.viewPager.setCurrentItem(VaultPagerAdapter.VIDEO)
                    return@setOnItemSelectedListener true
                }
            }
            // Returning false for an unknown item id leaves the current selection unchanged.
            return@setOnItemSelectedListener false
        }
    }

    override fun setupViews() {
        binding.viewPager.adapter = VaultPagerAdapter(this)
        binding.toolbar.tvTitle.text = getString(R.string.vault)
    }

    override fun setupListenerVM() {
        lifecycleScope.launch {
            // Collection pauses when the activity stops and restarts on each return to STARTED, so
            // the banner view is never updated in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Hide the banner once the user has purchased
                viewModel.purchaseFlow.collect {
                    binding.flAdView.isGone = it
                }
            }
        }
    }
}
