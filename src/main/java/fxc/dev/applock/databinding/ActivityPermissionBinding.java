/*
 * Gives typed access to the activity_permission layout: two CardViews, each with a platform
 * Switch, a next button that is an AppCompatTextView, an avatar image, a privacy text view, an ad
 * FrameLayout and the toolbar include. inflate builds the tree and hands its root to bind. bind
 * performs nine id lookups in a fixed order, nests the toolbar in a LayoutToolbarBinding, and
 * fills the final fields. If any lookup returns null, bind throws a NullPointerException naming
 * that view, so a returned binding has every field set.
 */
package fxc.dev.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fxc.dev.applock.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView rather than a Button, so only TextView APIs are available on it
   * through this field.
   */
  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final CardView cvOverlay;

  @NonNull
  public final CardView cvUsageAccess;

  @NonNull
  public final FrameLayout flAdView;

  @NonNull
  public final AppCompatImageView ivAvatarLock;

  /**
   * A platform android.widget.Switch, not an AppCompat or Material switch; code that reads or sets
   * its checked state works against that class.
   */
  @NonNull
  public final Switch swOverlay;

  @NonNull
  public final Switch swUsageAccess;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvPrivacy;

  public ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnNext, @NonNull CardView cvOverlay,
      @NonNull CardView cvUsageAccess, @NonNull FrameLayout flAdView,
      @NonNull AppCompatImageView ivAvatarLock, @NonNull Switch swOverlay,
      @NonNull Switch swUsageAccess, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cvOverlay = cvOverlay;
    this.cvUsageAccess = cvUsageAccess;
    this.flAdView = flAdView;
    this.ivAvatarLock = ivAvatarLock;
    this.swOverlay = swOverlay;
    this.swUsageAccess = swUsageAccess;
    this.toolbar = toolbar;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload that inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the binding's root is the layout's own root; attachToParent
    // true requires a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each of the nine lookups first stores its id, so the break leaves id at the earliest
    // failure. For example, if btn_next through sw_overlay all exist but sw_usage_access does not,
    // id is R.id.sw_usage_access, and toolbar and tv_privacy are never searched.
    missingId: {
      id = R.id.btn_next;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cv_overlay;
      CardView cvOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cvOverlay == null) {
        break missingId;
      }

      id = R.id.cv_usage_access;
      CardView cvUsageAccess = ViewBindings.findChildViewById(rootView, id);
      if (cvUsageAccess == null) {
        break missingId;
      }

      id = R.id.fl_ad_view;
      FrameLayout flAdView = ViewBindings.findChildViewById(rootView, id);
      if (flAdView == null) {
        break missingId;
      }

      id = R.id.iv_avatar_lock;
      AppCompatImageView ivAvatarLock = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarLock == null) {
        break missingId;
      }

      id = R.id.sw_overlay;
      Switch swOverlay = ViewBindings.findChildViewById(rootView, id);
      if (swOverlay == null) {
        break missingId;
      }

      id = R.id.sw_usage_access;
      Switch swUsageAccess = ViewBindings.findChildViewById(rootView, id);
      if (swUsageAccess == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view becomes a nested binding at once, before tv_privacy is looked up.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, btnNext, cvOverlay,
          cvUsageAccess, flAdView, ivAvatarLock, swOverlay, swUsageAccess, binding_toolbar,
          tvPrivacy);
    }
    // Reached only through a break; it converts the failed id into its package:id/entry name,
    // which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
