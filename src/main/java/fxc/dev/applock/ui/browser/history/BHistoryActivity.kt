/*
 * Shows a browser history list handed in through the launching intent, and returns the page the
 * user taps to the caller as an activity result. getIntent packs the list under HISTORY, and
 * setupViews reads it back into a HistoryAdapter. Tapping an entry puts it under
 * ITEM_HISTORY_SELECT, sets RESULT_OK and goes back. The trash icon opens a confirm dialog whose
 * destructive action clears history in the view model and empties the adapter. A banner ad fills
 * flAdView and is hidden whenever purchaseFlow emits true.
 */
package fxc.dev.applock.ui.browser.history

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import fxc.dev.applock.R
import fxc.dev.applock.adapter.browser.HistoryAdapter
import fxc.dev.applock.constants.Transaction
import fxc.dev.applock.data.source.browser.history.PageEntity
import fxc.dev.applock.databinding.ActivityBrowserHistoryBinding
import fxc.dev.applock.extensions.changeStatusStyle
import fxc.dev.applock.extensions.safeClickListener
import fxc.dev.applock.widgets.dialog.alert.TAlertAction
import fxc.dev.applock.widgets.dialog.alert.TAlertActionStyle
import fxc.dev.applock.widgets.dialog.alert.TAlertDialog
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BHistoryActivity :
    Hilt_BHistoryActivity<BHistoryVM, ActivityBrowserHistoryBinding>(R.layout.activity_browser_history) {
    companion object {
        const val HISTORY = "history"
        const val ITEM_HISTORY_SELECT = "item_history_select"
        fun getIntent(activity: Activity, listPageInfo: ArrayList<PageEntity>): Intent {
            val intent = Intent(activity, BHistoryActivity::class.java)
            intent.putExtra(HISTORY, listPageInfo)
            return intent
        }
    }

    override val viewModel: BHistoryVM by viewModels()


    override val binding: ActivityBrowserHistoryBinding by viewBinding(CreateMethod.BIND)

    override fun setupListenerVM() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts on each
            // start, so the binding is not touched while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.purchaseFlow.collect {
                    binding.flAdView.isGone = it
                }
            }
        }
    }

    override fun setupViews() {
        // The adapter starts empty so the list has an adapter even when the HISTORY extra is
        // absent, in which case nothing is shown.
        binding.rvHistory.adapter = HistoryAdapter(this, listOf(), onPageItemClick)
        intent.getParcelableArrayListExtra<PageEntity>(HISTORY)?.let {
            (binding.rvHistory.adapter as HistoryAdapter).updateData(it)
        }
    }

    fun showDialogConfirmClearHistory() {
        val dialog = TAlertDialog(
            TAlertDialog.Builder(this).setTitle(R.string.clear_history_title)
                .setMessage(R.string.clear_history_description)
                .setLeftAction(
                    TAlertAction(
                        getString(R.string.ok),
                        TAlertActionStyle.DESTRUCTIVE
                    ) {
                        // This activity never reloads the list from the view model, so without
                        // emptying the adapter here the old entries would stay on screen.
                        viewModel.clearHistory()
                        (binding.rvHistory.adapter as HistoryAdapter).updateData(emptyList())
                    }
                ).setRightAction(
                    TAlertAction(
                        getString(R.string.cancel),
                        TAlertActionStyle.CANCEL
                    ) {}
                )
        )
        dialog.show(supportFragmentManager)
    }

    /**
     * The result is set before going back, so the caller receives RESULT_OK with the tapped entry;
     * leaving through ivBack sets no result.
     */
    private val onPageItemClick: (PageEntity) -> Unit = {
        val intent = Intent()
        intent.putExtra(ITEM_HISTORY_SELECT, it)
        setResult(Activity.RESULT_OK, intent)
        onBackPressed()
    }

    override fun addAds() {
        loadAdaptiveBanner(binding.flAdView)
    }

    override val transaction: Transaction
        get() = Transaction.SLIDE_LEFT

    override fun initialize() {
        changeStatusStyle(
            R.color.gradientThirdStart,
            false
        )
    }

    override fun setupEventViews() {
        binding.ivBack.safeClickListener { onBackPressed() }
        binding.ivTrash.safeClickListener {
            showDialogConfirmClearHistory()
        }
    }


}
