/*
 * Connects the small native ad layout to typed view references. Unlike the medium layouts, its
 * root is itself the NativeAdView and it has no media view. inflate builds the tree and hands it
 * to bind, which resolves seven required children by ID in order. bind returns a binding holding
 * all of them or throws an error naming the first one missing.
 */
package fxc.dev.fox_ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.NativeAdView;

import fxc.dev.fox_ads.R;

public final class LayoutSmallNativeAdsBinding implements ViewBinding {
   @NonNull
   public final NativeAdView rootView;
   @NonNull
   public final TextView adAdvertiser;
   @NonNull
   public final ImageView adAppIcon;
   @NonNull
   public final TextView adBody;
   @NonNull
   public final TextView adCallToAction;
   @NonNull
   public final TextView adHeadline;
   @NonNull
   public final RatingBar adStars;
   @NonNull
   public final TextView tvAd;

   public LayoutSmallNativeAdsBinding(@NonNull NativeAdView rootView, @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull TextView adCallToAction, @NonNull TextView adHeadline, @NonNull RatingBar adStars, @NonNull TextView tvAd) {
      this.rootView = rootView;
      this.adAdvertiser = adAdvertiser;
      this.adAppIcon = adAppIcon;
      this.adBody = adBody;
      this.adCallToAction = adCallToAction;
      this.adHeadline = adHeadline;
      this.adStars = adStars;
      this.tvAd = tvAd;
   }

   @NonNull
   public NativeAdView getRoot() {
      return this.rootView;
   }

   /**
    * Inflates without a parent; the caller is responsible for adding the returned root to a
    * container.
    */
   @NonNull
   public static LayoutSmallNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static LayoutSmallNativeAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is given only for layout params; when attachToParent is true it must be
      // non-null, since addView is called on it directly.
      View root = inflater.inflate(R.layout.layout_small_native_ads, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static LayoutSmallNativeAdsBinding bind(@NonNull View rootView) {
      // id always holds the ID of the lookup just tried, so the error can name it. For example, if
      // the advertiser, icon, body and call-to-action views are found but the headline is not, the
      // loop stops with id set to R.id.ad_headline.
      int id = R.id.ad_advertiser;
      TextView adAdvertiser = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser != null) {
         id = R.id.ad_app_icon;
         ImageView adAppIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (adAppIcon != null) {
            id = R.id.ad_body;
            TextView adBody = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (adBody != null) {
               id = R.id.ad_call_to_action;
               TextView adCallToAction = (TextView)ViewBindings.findChildViewById(rootView, id);
               if (adCallToAction != null) {
                  id = R.id.ad_headline;
                  TextView adHeadline = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (adHeadline != null) {
                     id = R.id.ad_stars;
                     RatingBar adStars = (RatingBar)ViewBindings.findChildViewById(rootView, id);
                     if (adStars != null) {
                        id = R.id.tv_ad;
                        TextView tvAd = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvAd != null) {
                           // Reached only after all seven children are found; the root view must
                           // itself be a NativeAdView or this cast throws ClassCastException.
                           return new LayoutSmallNativeAdsBinding((NativeAdView)rootView, adAdvertiser, adAppIcon, adBody, adCallToAction, adHeadline, adStars, tvAd);
                        }
                     }
                  }
               }
            }
         }
      }

      // Converts the ID that failed to its resource name, so the message names the view rather
      // than a number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
