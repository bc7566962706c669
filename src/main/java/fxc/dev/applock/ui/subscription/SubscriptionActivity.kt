/*
 * Shows a purchase screen that lists billing products from the shared billing manager, lets the
 * user pick one, and starts a base-plan purchase for the chosen item. The selection is held as an
 * index in a state flow and combined with the filtered product list. Each emission pairs every
 * product with a selected flag and also refreshes selectedProduct, which the continue button
 * reads. A second collector ends the screen with RESULT_OK once the non-consumable purchase list
 * is non-empty. Back navigation shows an interstitial before ending with RESULT_CANCELED.
 */
package fxc.dev.applock.ui.subscription

import android.widget.EditText
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import fxc.dev.applock.R
import fxc.dev.applock.constants.Transaction
import fxc.dev.applock.databinding.ActivitySubscriptionBinding
import fxc.dev.applock.extensions.safeClickListener
import fxc.dev.applock.extensions.visible
import fxc.dev.applock.ui.subscription.adapter.IAPProductAdapter
import fxc.dev.applock.ui.subscription.adapter.InappInfoAdapter
import fxc.dev.applock.ui.subscription.webview.WebViewActivity
import fxc.dev.common.Fox
import fxc.dev.common.premium
import fxc.dev.fox_ads.ads
import fxc.dev.fox_billing.billing
import fxc.dev.fox_billing.model.IAPProduct
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

@AndroidEntryPoint
class SubscriptionActivity :
    Hilt_SubscriptionActivity<SubscriptionVM, ActivitySubscriptionBinding>(R.layout.activity_subscription) {

    override val viewModel: SubscriptionVM by viewModels()
    override val binding: ActivitySubscriptionBinding by viewBinding(CreateMethod.BIND)

    /**
     * Set only by the product collector. It is null while the list is empty or the index is past
     * its end, and then tapping continue does nothing.
     */
    var selectedProduct: IAPProduct? = null
    /**
     * Starts at 0 so the first product is preselected, and adapter taps emit the tapped position.
     * tryEmit on a MutableStateFlow always succeeds, and emitting the current index again produces
     * no new emission because StateFlow skips equal values.
     */
    private val selectedIndexFlow = MutableStateFlow(0)
    private val iapProductAdapter by lazy {
        IAPProductAdapter(this) { _, pos ->
            selectedIndexFlow.tryEmit(pos)
        }
    }
    private val billingManager by lazy { Fox.billing }
    private val inappInfoAdapter by lazy { InappInfoAdapter(this) }

    override val transaction get() = Transaction.NONE

    override fun initialize() {}

    /**
     * Clears the app-open ad pause set in onStart; stopping the screen without destroying it
     * leaves the pause in place.
     */
    override fun onDestroy() {
        super.onDestroy()
        Fox.ads.appOpenAdUtils.isPauseShowAd = false
    }

    override fun onStart() {
        super.onStart()
        Fox.ads.appOpenAdUtils.isPauseShowAd = true
    }

    override fun setupListenerVM() {
        // Products whose productDetails is null are dropped before indexing, so selected positions
        // count only the remaining products.
        val iapProducts = billingManager.iapProductsFlow.map {
            it.filter { product -> product.productDetails != null }
        }
        // Recomputed whenever either the selection or the product list changes. For example, index
        // 1 with products [A, B, C] gives [(A,false), (B,true), (C,false)].
        val resultFlow = selectedIndexFlow.combine(iapProducts) { pos, products ->
            products.mapIndexed { index, product ->
                product to (index == pos)
            }
        }
        lifecycleScope.launch {
            // Collects only while the screen is started and restarts on each return to the
            // foreground, so list updates are not applied to a stopped screen.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                resultFlow.collect { result ->
                    selectedProduct = result.firstOrNull { it.second }?.first
                    iapProductAdapter.submitList(result)
                }
            }
        }

        val nonConsumePurchases = billingManager.nonConsumePurchasesFlow
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Any non-empty list ends the screen, including one already present when
                // collection starts, not only a purchase made here.
                nonConsumePurchases.collect {
                    if (it.isNotEmpty()) {
                        finishActivityResult(true)
                    }
                }
            }
        }
    }

    override fun setupViews() {
        binding.rvProductItems.apply {
            setHasFixedSize(true)
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = iapProductAdapter
        }

        binding.rvInappInfo.apply {
            setHasFixedSize(true)
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The three fixed info strings are submitted in this order before the adapter is
            // attached.
            inappInfoAdapter.submitList(
                listOf(
                    R.string.info_inapp_1,
                    R.string.info_inapp_2,
                    R.string.info_inapp_3,
                )
            )
            adapter = inappInfoAdapter
        }


        // The back icon stays hidden for the first three seconds. The launch is tied to
        // lifecycleScope, so it is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            delay(3.seconds)
            binding.imgBack.visible()
        }
    }

    fun showDialogInputBackDoorCode() {
        val alertDialog = androidx.appcompat.app.AlertDialog.Builder(this)
        alertDialog.setTitle("Input backdoor code:")

        val input = EditText(this)
        input.inputType = android.text.InputType.TYPE_CLASS_NUMBER
        alertDialog.setView(input)
        alertDialog.setPositiveButton("OK") { _, _ ->
            val code = input.text.toString()
            // Handle the backdoor code
            if (code == "240722") {
                Fox.premium.updateUnlockByCodeState(true)
                Toast.makeText(
                    this,
                    "Install backdoor success. Restart app to use",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
        alertDialog.setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
        alertDialog.show()
    }

    override fun setupEventViews() {
        // Replaces the default back handling; the screen finishes only when the interstitial flow
        // calls its completion lambda.
        onBackPressedDispatcher.addCallback {
            showBackwardInterstitialAd {
                finishActivityResult(false)
            }
        }

        binding.tvContinue.safeClickListener {
            selectedProduct?.let {
                // The purchase outcome does not come back here; a completed purchase reaches the
                // screen through nonConsumePurchasesFlow.
                billingManager.buyBasePlan(this@SubscriptionActivity, it)
            }
        }

        binding.tvUpgrade.setOnLongClickListener {
            showDialogInputBackDoorCode()
            true
        }

        binding.tvPrivacy.safeClickListener {
            startActivity(
                WebViewActivity.getIntent(
                    this,
                    getString(R.string.privacy_policy_url)
                )
            )
        }

        binding.tvTermOfUse.safeClickListener {
            startActivity(
                WebViewActivity.getIntent(
                    this,
                    getString(R.string.term_of_use_url)
                )
            )
        }

        // The back icon and the continue-description text both go through the dispatcher, so they
        // share the ad-then-cancel path of the back callback.
        binding.imgBack.safeClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.tvContinueDes.safeClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Called with true from the purchase collector and with false from the back callback.
     */
    fun finishActivityResult(isBillingSuccess: Boolean) {
        setResult(if (isBillingSuccess) RESULT_OK else RESULT_CANCELED)
        finish()
    }
}
