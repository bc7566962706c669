/*
 * Lists billing products in a RecyclerView, each paired with a flag that says whether it is
 * selected. DiffUtil matches rows by productId. When only the flag changed, it sends a true
 * payload, so the three-argument onBindViewHolder just recolours the row instead of running the
 * full bind. A full bind picks the free-trial layout or the standard layout. It then fills the
 * text from the subscription's pricing phase or from the one-time offer. Clicks pass the product
 * and its position to clickListener.
 */
package fxc.dev.applock.ui.subscription.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import fxc.dev.applock.R
import fxc.dev.applock.databinding.ItemIapProductBinding
import fxc.dev.applock.extensions.getRealColor
import fxc.dev.fox_billing.extensions.biggestPrice
import fxc.dev.fox_billing.extensions.biggestSubscriptionOfferDetailsToken
import fxc.dev.fox_billing.model.IAPProduct
import fxc.dev.fox_billing.model.IAPProductType

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

class IAPProductAdapter(
    private val context: Context,
    private val clickListener: (IAPProduct,Int) -> Unit
) :
    ListAdapter<Pair<IAPProduct, Boolean>, IAPProductAdapter.IAppProductViewHolder>(
        DataDifferentiator
    ) {

    /**
     * DiffUtil callback that decides which rows are kept, rebound or only recoloured.
     */
    object DataDifferentiator : DiffUtil.ItemCallback<Pair<IAPProduct, Boolean>>() {
        override fun areItemsTheSame(
            oldItem: Pair<IAPProduct, Boolean>,
            newItem: Pair<IAPProduct, Boolean>
        ): Boolean {
            // Rows count as the same product when their productIds match, even if the price or
            // selection changed.
            return oldItem.first.productId == newItem.first.productId
        }

        override fun areContentsTheSame(
            oldItem: Pair<IAPProduct, Boolean>,
            newItem: Pair<IAPProduct, Boolean>
        ): Boolean {
            // Compares the whole pair, so a change in either the product or the selection flag
            // triggers a rebind.
            return oldItem == newItem
        }


        // The payload tells whether only the selection state changed
        override fun getChangePayload(
            oldItem: Pair<IAPProduct, Boolean>,
            newItem: Pair<IAPProduct, Boolean>
        ): Boolean {
            // The payload is true only when the selection flag differs between the old and new
            // item, and false otherwise.
            return oldItem.second != newItem.second
        }
    }

    val discount = 10

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IAppProductViewHolder {
        val binding = ItemIapProductBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return IAppProductViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IAppProductViewHolder, position: Int) {
        holder.bind(getItem(position),position)
    }

    override fun onBindViewHolder(
        holder: IAppProductViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, super runs the two-argument onBindViewHolder and so performs the full
        // bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if(payloads[0] == true){
                val data = getItem(position)
                holder.bindSelectedState(data.second)
            }
        }
    }

    private fun getRealColor(context: Context, colorRes: Int) = context.getRealColor(colorRes)

    /**
     * Expects the price in micro-units. For example, price 9_000_000 with discount 10 gives
     * 9_000_000 * 100 / 90 = 10_000_000, which divided by 1_000_000 gives 10.0. With currency USD
     * in a US locale that formats as "$10", because the minimum fraction digits are zero.
     */
    private fun getOriginalPrice(currencyCode: String, price: Double, discount: Int): String {
        val original = price * 100 / (100 - discount)
        val formatter: NumberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault())
        formatter.currency = Currency.getInstance(currencyCode)
        formatter.minimumFractionDigits = 0
        return formatter.format(original / 1_000_000)
    }

    /**
     * Inner class, so it can reach the adapter's context, clickListener and getRealColor.
     */
    inner class IAppProductViewHolder(private val binding: ItemIapProductBinding) : RecyclerView.ViewHolder(binding.rootView) {
        @SuppressLint("SetTextI18n")
        fun bind(item: Pair<IAPProduct, Boolean>,pos:Int){
            val (iapProduct,selected) = item
            // The listener reports the position captured when this row was last fully bound.
            binding.rootView.setOnClickListener {
                clickListener.invoke(iapProduct,pos)
            }
            // hasFreeTrial switches between the trial block and the standard block and also shows
            // the popular label.
            binding.clFreeTrial.isVisible = iapProduct.hasFreeTrial
            binding.cslProductContent.isVisible = !iapProduct.hasFreeTrial
            binding.tvPopular.isVisible = iapProduct.hasFreeTrial
            // Selection styling runs before the early returns below, so background and colours are
            // set even when pricing data is missing.
            bindSelectedState(selected)
            if(iapProduct.productType == IAPProductType.Subscription){
                // Each missing link in the chain returns early and leaves the text views as they
                // were from the previous bind.
                val productDetails = iapProduct.productDetails ?: return
                val offerDetailToken = productDetails.biggestSubscriptionOfferDetailsToken() ?: return
                val pricingPhases = offerDetailToken.biggestPrice() ?: return
                if (iapProduct.freeTrialDays != 0) {
                    binding.tvFreeTrial.text = context.getString(
                        R.string.free_trial_name,
                        iapProduct.freeTrialDays.toString()
                    )
                    // The price is followed by the unit from timePeriodPage, which is empty for
                    // any period other than one week, month or year.
                    binding.tvFreeDesc.text =
                        "${pricingPhases.formattedPrice}/${pricingPhases.timePeriodPage(context)}"
                } else {
                    binding.tvProductName.text = pricingPhases.namePeriodPage(context)
                    binding.tvProductPrice.text = "${pricingPhases.formattedPrice}/${pricingPhases.timePeriodPage(context)}"
                    binding.tvProductDes.text = context.getString(R.string.save10)
                }
            }
            else {
                // Non-subscription products read their one-time offer and skip the text update if
                // it is absent.
                val oneTimeOffer = iapProduct.productDetails?.oneTimePurchaseOfferDetails ?: return
                binding.tvProductName.text = context.getString(R.string.onetime)
                binding.tvProductPrice.text = oneTimeOffer.formattedPrice
                binding.tvProductDes.text = context.getString(R.string.onetime_payment)
            }
        }

        /**
         * Colours every text view, including those hidden in the current layout, so both layouts
         * match the selection state.
         */
        fun bindSelectedState(selected: Boolean) {
            binding.rlProduct.background = ResourcesCompat.getDrawable(binding.rlProduct.resources,
                if(selected) R.drawable.bg_item_iap_select else R.drawable.bg_item_iap,
                null)
            if (selected) {
                binding.tvProductName.setTextColor(getRealColor(context, R.color.white))
                binding.tvProductDes.setTextColor(getRealColor(context, R.color.white))
                binding.tvProductPrice.setTextColor(getRealColor(context, R.color.white))
                binding.tvFreeTrial.setTextColor(getRealColor(context, R.color.white))
                binding.tvFreeDesc.setTextColor(getRealColor(context, R.color.white))
                binding.tvFreeDescAfter.setTextColor(getRealColor(context, R.color.white))
                binding.tvFreeDescBefore.setTextColor(getRealColor(context, R.color.white))
            } else {
                binding.tvProductName.setTextColor(getRealColor(context, R.color.inappColorTextPrimary))
                binding.tvProductDes.setTextColor(getRealColor(context, R.color.inappColorTextPrimary))
                binding.tvProductPrice.setTextColor(getRealColor(context, R.color.inappColorTextPrimary))
                binding.tvFreeTrial.setTextColor(getRealColor(context, R.color.inappColorTextPrimary))
                binding.tvFreeDesc.setTextColor(getRealColor(context, R.color.inappColorTextPrimary))
                binding.tvFreeDescAfter.setTextColor(getRealColor(context, R.color.inappColorTextPrimary))
                binding.tvFreeDescBefore.setTextColor(getRealColor(context, R.color.inappColorTextPrimary))
            }
        }
    }
}
