/*
 * Gives typed access to the activity_overlay_pattern layout: a PatternLockView from the
 * patternlockview library, an image view and a fingerprint image view, a prompt text view, an ad
 * FrameLayout and the toolbar include. inflate builds the tree and passes its root to bind. bind
 * resolves each child by id, exposes the root a second time as rlMain, and wraps the toolbar in a
 * LayoutToolbarBinding. The first required view that cannot be found aborts bind with a
 * NullPointerException naming it.
 */
package fxc.dev.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrognito.patternlockview.PatternLockView;

import fxc.dev.applock.R;

public final class ActivityOverlayPatternBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdView;

  @NonNull
  public final AppCompatImageView ivAvatarLock;

  @NonNull
  public final ImageView ivFingerprint;

  /**
   * The pattern input widget, resolved by its camel-case id R.id.patternLockView.
   */
  @NonNull
  public final PatternLockView patternLockView;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout rlMain;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvPrompt;

  public ActivityOverlayPatternBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdView, @NonNull AppCompatImageView ivAvatarLock,
      @NonNull ImageView ivFingerprint, @NonNull PatternLockView patternLockView,
      @NonNull ConstraintLayout rlMain, @NonNull LayoutToolbarBinding toolbar,
      @NonNull AppCompatTextView tvPrompt) {
    this.rootView = rootView;
    this.flAdView = flAdView;
    this.ivAvatarLock = ivAvatarLock;
    this.ivFingerprint = ivFingerprint;
    this.patternLockView = patternLockView;
    this.rlMain = rlMain;
    this.toolbar = toolbar;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverlayPatternBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverlayPatternBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so bind sees the layout's own root; passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_overlay_pattern, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverlayPatternBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Before each lookup, id is set to the view about to be searched, so a break carries out the
    // first missing one. For example, if iv_fingerprint is absent, id is R.id.iv_fingerprint, and
    // avatar, pattern and later views are never reported.
    missingId: {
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

      id = R.id.iv_fingerprint;
      ImageView ivFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (ivFingerprint == null) {
        break missingId;
      }

      id = R.id.patternLockView;
      PatternLockView patternLockView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockView == null) {
        break missingId;
      }

      // This step has no lookup and no id assignment, so it cannot cause a break; it fails only
      // with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rlMain = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Builds the nested toolbar binding before tv_prompt is checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_prompt;
      AppCompatTextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // The root cast is repeated here for rootView, so rootView and rlMain end up holding the
      // same object.
      return new ActivityOverlayPatternBinding((ConstraintLayout) rootView, flAdView, ivAvatarLock,
          ivFingerprint, patternLockView, rlMain, binding_toolbar, tvPrompt);
    }
    // Turns the failed int id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
