/*
 * Connects the medium native ad layout to typed view references. inflate builds the view tree from
 * that layout and hands it to bind, which looks up each required child by ID. bind either returns
 * a binding holding all of them or throws an error that names the first one it could not find. The
 * fields are final and set once by the constructor, so a binding keeps the views found at bind
 * time.
 */
package fxc.dev.fox_ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import fxc.dev.fox_ads.R;

/**
 * The fields match the layout's child IDs; rootView is the CardView at the top of the inflated
 * tree, and nativeView is a NativeAdView found beneath it.
 */
public final class LayoutMediumNativeAdsBinding implements ViewBinding {
   @NonNull
   public final CardView rootView;
   @NonNull
   public final TextView adAdvertiser;
   @NonNull
   public final ImageView adAppIcon;
   @NonNull
   public final TextView adBody;
   @NonNull
   public final Button adCallToAction;
   @NonNull
   public final TextView adHeadline;
   @NonNull
   public final MediaView adMedia;
   @NonNull
   public final TextView adPrice;
   @NonNull
   public final RatingBar adStars;
   @NonNull
   public final TextView adStore;
   @NonNull
   public final NativeAdView nativeView;
   @NonNull
   public final TextView tvAd;

   public LayoutMediumNativeAdsBinding(@NonNull CardView rootView, @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull TextView adBody, @NonNull Button adCallToAction, @NonNull TextView adHeadline, @NonNull MediaView adMedia, @NonNull TextView adPrice, @NonNull RatingBar adStars, @NonNull TextView adStore, @NonNull NativeAdView nativeView, @NonNull TextView tvAd) {
      this.rootView = rootView;
      this.adAdvertiser = adAdvertiser;
      this.adAppIcon = adAppIcon;
      this.adBody = adBody;
      this.adCallToAction = adCallToAction;
      this.adHeadline = adHeadline;
      this.adMedia = adMedia;
      this.adPrice = adPrice;
      this.adStars = adStars;
      this.adStore = adStore;
      this.nativeView = nativeView;
      this.tvAd = tvAd;
   }

   @NonNull
   public CardView getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with no parent, so the caller must add the returned root to a container.
    */
   @NonNull
   public static LayoutMediumNativeAdsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static LayoutMediumNativeAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is still passed so the inflater can build matching layout params, but attaching
      // is done by hand below. When attachToParent is true, parent must be non-null because
      // addView is called on it.
      View root = inflater.inflate(R.layout.layout_medium_native_ads, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static LayoutMediumNativeAdsBinding bind(@NonNull View rootView) {
      // id is overwritten before each lookup, so when a lookup returns null it still holds that
      // view's ID. For example, if the advertiser, icon and body views are found but the
      // call-to-action is not, id ends as R.id.ad_call_to_action and the error names it.
      int id = R.id.ad_advertiser;
      // Each result is cast to the expected widget class, so a view with the right ID but another
      // type raises ClassCastException instead of the missing-view error.
      TextView adAdvertiser = (TextView)ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser != null) {
         id = R.id.ad_app_icon;
         ImageView adAppIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (adAppIcon != null) {
            id = R.id.ad_body;
            TextView adBody = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (adBody != null) {
               id = R.id.ad_call_to_action;
               Button adCallToAction = (Button)ViewBindings.findChildViewById(rootView, id);
               if (adCallToAction != null) {
                  id = R.id.ad_headline;
                  TextView adHeadline = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (adHeadline != null) {
                     id = R.id.ad_media;
                     MediaView adMedia = (MediaView)ViewBindings.findChildViewById(rootView, id);
                     if (adMedia != null) {
                        id = R.id.ad_price;
                        TextView adPrice = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (adPrice != null) {
                           id = R.id.ad_stars;
                           RatingBar adStars = (RatingBar)ViewBindings.findChildViewById(rootView, id);
                           if (adStars != null) {
                              id = R.id.ad_store;
                              TextView adStore = (TextView)ViewBindings.findChildViewById(rootView, id);
                              if (adStore != null) {
                                 id = R.id.nativeView;
                                 NativeAdView nativeView = (NativeAdView)ViewBindings.findChildViewById(rootView, id);
                                 if (nativeView != null) {
                                    id = R.id.tv_ad;
                                    TextView tvAd = (TextView)ViewBindings.findChildViewById(rootView, id);
                                    if (tvAd != null) {
                                       // Reached only when all eleven children were found; the
                                       // root itself is cast to CardView, so a tree with another
                                       // root type throws ClassCastException.
                                       return new LayoutMediumNativeAdsBinding((CardView)rootView, adAdvertiser, adAppIcon, adBody, adCallToAction, adHeadline, adMedia, adPrice, adStars, adStore, nativeView, tvAd);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Turns the numeric ID into its resource name, so the message shows the layout's view name
      // rather than a raw integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
