/*
 * Given a loaded NativeAd and an inflated NativeAdView, populateNativeAdView first assigns every
 * asset view by id, then fills the text, icon and rating assets, and binds the ad last.
 */
package fxc.dev.fox_ads.nativeAd

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import fxc.dev.fox_ads.R

/**
 * Fills a native ad row: registers the asset views the layout has (small rows lack some) and
 * hides those the ad leaves empty.
 */
object NativeAdCalculator {

    fun populateNativeAdView(nativeAd: NativeAd, nativeAdView: NativeAdView) {
        // findViewById returns null for ids the layout lacks; such a null view is then skipped by
        // the safe casts and by setText below.
        nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
        nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
        nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
        nativeAdView.iconView = nativeAdView.findViewById(R.id.ad_app_icon)
        nativeAdView.priceView = nativeAdView.findViewById(R.id.ad_price)
        nativeAdView.starRatingView = nativeAdView.findViewById(R.id.ad_stars)
        nativeAdView.storeView = nativeAdView.findViewById(R.id.ad_store)
        nativeAdView.advertiserView = nativeAdView.findViewById(R.id.ad_advertiser)
        nativeAdView.mediaView = nativeAdView.findViewById(R.id.ad_media)

        (nativeAdView.headlineView as? TextView)?.text = nativeAd.headline
        setText(nativeAdView.bodyView, nativeAd.body)
        setText(nativeAdView.callToActionView, nativeAd.callToAction)
        setText(nativeAdView.priceView, nativeAd.price)
        setText(nativeAdView.storeView, nativeAd.store)
        setText(nativeAdView.advertiserView, nativeAd.advertiser)

        (nativeAdView.iconView as? ImageView)?.let { iconView ->
            val icon = nativeAd.icon
            // A missing icon is GONE, so its space collapses, unlike the text views and the
            // rating, which stay INVISIBLE and keep their space.
            iconView.visibility = if (icon == null) View.GONE else View.VISIBLE
            iconView.setImageDrawable(icon?.drawable)
        }
        (nativeAdView.starRatingView as? RatingBar)?.let { ratingBar ->
            val rating = nativeAd.starRating
            ratingBar.visibility = if (rating == null) View.INVISIBLE else View.VISIBLE
            // A missing rating leaves the bar invisible with 0 stars.
            ratingBar.rating = rating?.toFloat() ?: 0f
        }

        // The ad is bound only after all asset views are assigned and filled, so the bound view
        // already knows its assets.
        nativeAdView.setNativeAd(nativeAd)
    }

    private fun setText(view: View?, text: String?) {
        if (view !is TextView) return
        // A null text makes the view INVISIBLE; the headline above is set without changing its
        // visibility.
        view.visibility = if (text == null) View.INVISIBLE else View.VISIBLE
        view.text = text
    }
}
