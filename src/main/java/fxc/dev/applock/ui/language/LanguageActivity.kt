/*
 * Shows a two-column grid of languages and sends each tapped language code to the view model. The
 * Confirm button moves on to the introduction screen. The view model's language list fills the
 * adapter with fresh copies, and its purchase flow hides the banner while it emits true. Back
 * press opens an exit dialog instead of leaving.
 */
package fxc.dev.applock.ui.language

import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import fxc.dev.applock.R
import fxc.dev.applock.constants.Transaction
import fxc.dev.applock.databinding.ActivityLanguageBinding
import fxc.dev.applock.extensions.intent
import fxc.dev.applock.extensions.safeClickListener
import fxc.dev.applock.ui.introduction.IntroductionActivity
import fxc.dev.applock.widgets.dialog.ExitAppDialog
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LanguageActivity : Hilt_LanguageActivity<LanguageVM, ActivityLanguageBinding>(R.layout.activity_language) {

    override val viewModel: LanguageVM by viewModels()
    override val binding: ActivityLanguageBinding by viewBinding(CreateMethod.BIND)

    override val transaction: Transaction
        get() = Transaction.NONE

    override fun initialize() {
    }

    override fun setupEventViews() {
        // One dialog is kept across presses. Its exit listener is set again on each press and
        // calls finishAffinity, which closes this activity and those below it in the task that
        // share its affinity.
        onBackPressedDispatcher.addCallback {
            if (exitAppDialog == null) {
                exitAppDialog = ExitAppDialog()
            }
            exitAppDialog?.setOnClickExitListener {
                finishAffinity()
            }
            exitAppDialog?.show(supportFragmentManager)
        }
        binding.tvConfirm.safeClickListener {
            intent(IntroductionActivity::class.java)
            // Finishing drops this screen from the back stack, so going back from the introduction
            // does not return here.
            finish()
        }
    }

    override fun setupViews() {
        loadLargeBanner(binding.flAdView, getString(R.string.ads_banner_intro_id))
        binding.rvLanguage.apply {
            setHasFixedSize(true)
            adapter = languageAdapter
            layoutManager = GridLayoutManager(this@LanguageActivity, 2)
        }
    }

    private var exitAppDialog: ExitAppDialog? = null

    fun setLanguage(item: LanguageModel) {
        viewModel.setLanguageSelected(item.langCode)
    }

    /**
     * Created once on first access, so every call site shares one adapter.
     */
    val languageAdapter by lazy {
        LanguageAdapter {
            setLanguage(it)
        }
    }

    override fun setupListenerVM() {
        viewModel.languageList.observe(this) {
            // Copying each item means the adapter never holds the same instances the view model
            // keeps.
            languageAdapter.submitList(it.map { item -> item.copy() })
        }

        lifecycleScope.launch {
            // Collection stops when the activity drops below STARTED and restarts when it becomes
            // visible again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.purchaseFlow.collect { isPurchase ->
                    binding.flAdView.isGone = isPurchase
                }
            }
        }
    }
}
