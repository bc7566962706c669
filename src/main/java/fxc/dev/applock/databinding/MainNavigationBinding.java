/*
 * Binds the main_navigation layout's 18 child views to typed fields, one of them a nested toolbar
 * binding. The inflate methods build the tree from main_navigation and hand its root to bind,
 * which can also be called on its own for an existing root. bind resolves each ID in turn and
 * wraps the toolbar view in its own binding as soon as that view is found. It throws with the
 * resource name of the first missing ID; otherwise it returns a binding that holds the root and
 * every resolved child.
 */
package fxc.dev.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fxc.dev.applock.R;

public final class MainNavigationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clChangePattern;

  @NonNull
  public final CardView cvChangePattern;

  @NonNull
  public final CardView cvFingerprint;

  @NonNull
  public final CardView cvHideDraw;

  @NonNull
  public final CardView cvLockAllApp;

  /**
   * Typed as the platform android.widget.Switch, so each of the three switch IDs must resolve to
   * that class or a subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final Switch swFingerprint;

  @NonNull
  public final Switch swHideDraw;

  @NonNull
  public final Switch swLockAllApp;

  /**
   * Holds the toolbar's own binding rather than a View, so the toolbar's inner views are reached
   * through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvChangePatternTitle;

  @NonNull
  public final TextView tvFingerprint;

  @NonNull
  public final TextView tvGeneral;

  @NonNull
  public final TextView tvHideDrawTitle;

  @NonNull
  public final TextView tvLockAllApp;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvTerm;

  /**
   * Takes an already built toolbar binding, so code that calls this directly must bind the toolbar
   * first.
   */
  public MainNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChangePattern, @NonNull CardView cvChangePattern,
      @NonNull CardView cvFingerprint, @NonNull CardView cvHideDraw,
      @NonNull CardView cvLockAllApp, @NonNull Switch swFingerprint, @NonNull Switch swHideDraw,
      @NonNull Switch swLockAllApp, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvAboutUs, @NonNull TextView tvChangePatternTitle,
      @NonNull TextView tvFingerprint, @NonNull TextView tvGeneral,
      @NonNull TextView tvHideDrawTitle, @NonNull TextView tvLockAllApp, @NonNull TextView tvPrivacy,
      @NonNull TextView tvReview, @NonNull TextView tvTerm) {
    this.rootView = rootView;
    this.clChangePattern = clChangePattern;
    this.cvChangePattern = cvChangePattern;
    this.cvFingerprint = cvFingerprint;
    this.cvHideDraw = cvHideDraw;
    this.cvLockAllApp = cvLockAllApp;
    this.swFingerprint = swFingerprint;
    this.swHideDraw = swHideDraw;
    this.swLockAllApp = swLockAllApp;
    this.toolbar = toolbar;
    this.tvAboutUs = tvAboutUs;
    this.tvChangePatternTitle = tvChangePatternTitle;
    this.tvFingerprint = tvFingerprint;
    this.tvGeneral = tvGeneral;
    this.tvHideDrawTitle = tvHideDrawTitle;
    this.tvLockAllApp = tvLockAllApp;
    this.tvPrivacy = tvPrivacy;
    this.tvReview = tvReview;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here so that the inflater returns the new root for bind; the
   * parent only supplies layout params, and attaching is done by addView, which needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static MainNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNavigationBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the throw after the block reports the ID that failed.
    int id;
    missingId: {
      id = R.id.cl_change_pattern;
      ConstraintLayout clChangePattern = ViewBindings.findChildViewById(rootView, id);
      if (clChangePattern == null) {
        break missingId;
      }

      id = R.id.cv_change_pattern;
      CardView cvChangePattern = ViewBindings.findChildViewById(rootView, id);
      if (cvChangePattern == null) {
        break missingId;
      }

      id = R.id.cv_fingerprint;
      CardView cvFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (cvFingerprint == null) {
        break missingId;
      }

      id = R.id.cv_hide_draw;
      CardView cvHideDraw = ViewBindings.findChildViewById(rootView, id);
      if (cvHideDraw == null) {
        break missingId;
      }

      id = R.id.cv_lock_all_app;
      CardView cvLockAllApp = ViewBindings.findChildViewById(rootView, id);
      if (cvLockAllApp == null) {
        break missingId;
      }

      id = R.id.sw_fingerprint;
      Switch swFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (swFingerprint == null) {
        break missingId;
      }

      id = R.id.sw_hide_draw;
      Switch swHideDraw = ViewBindings.findChildViewById(rootView, id);
      if (swHideDraw == null) {
        break missingId;
      }

      id = R.id.sw_lock_all_app;
      Switch swLockAllApp = ViewBindings.findChildViewById(rootView, id);
      if (swLockAllApp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is only passed on to LayoutToolbarBinding.bind; a
      // missing toolbar breaks like any other child.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound before the remaining text views are checked; if one of them turns out to be missing,
      // this nested binding is discarded with the rest, and the message names that text view, not
      // the toolbar.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_change_pattern_title;
      TextView tvChangePatternTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePatternTitle == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint;
      TextView tvFingerprint = ViewBindings.findChildViewById(rootView, id);
      if (tvFingerprint == null) {
        break missingId;
      }

      id = R.id.tv_general;
      TextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      id = R.id.tv_hide_draw_title;
      TextView tvHideDrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHideDrawTitle == null) {
        break missingId;
      }

      id = R.id.tv_lock_all_app;
      TextView tvLockAllApp = ViewBindings.findChildViewById(rootView, id);
      if (tvLockAllApp == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_review;
      TextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout passes every lookup and
      // fails only here.
      return new MainNavigationBinding((ConstraintLayout) rootView, clChangePattern, cvChangePattern,
          cvFingerprint, cvHideDraw, cvLockAllApp, swFingerprint, swHideDraw, swLockAllApp,
          binding_toolbar, tvAboutUs, tvChangePatternTitle, tvFingerprint, tvGeneral,
          tvHideDrawTitle, tvLockAllApp, tvPrivacy, tvReview, tvTerm);
    }
    // For example, if tv_review and tv_term are both absent, the first break comes at tv_review,
    // so only its name, in package:type/name form, appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
