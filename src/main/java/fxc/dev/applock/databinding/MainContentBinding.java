/*
 * Binds the main_content layout's views to typed final fields, so callers can reach them without
 * repeated lookups. Callers either inflate the layout with one of the two inflate methods, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up 27 child
 * views by ID in a fixed order and stops at the first one that is absent, throwing with that
 * view's resource name. Only when every lookup succeeds does it cast the root and build the
 * binding that holds the root and all 27 children.
 */
package fxc.dev.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fxc.dev.applock.R;

/**
 * Every field is final and set once in the constructor, so a binding describes exactly the tree it
 * was bound from; a newly inflated tree needs its own bind call.
 */
public final class MainContentBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout because bind casts the root to that type before constructing; getRoot
   * returns this same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final ConstraintLayout clBrowser;

  @NonNull
  public final ConstraintLayout clLockedApp;

  @NonNull
  public final ConstraintLayout clTheme;

  @NonNull
  public final ConstraintLayout clVault;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final CardView cvBrowser;

  @NonNull
  public final ImageView cvImageTheme;

  @NonNull
  public final ImageView cvImageVault;

  @NonNull
  public final CardView cvLockedApp;

  @NonNull
  public final CardView cvMenu;

  @NonNull
  public final CardView cvPremium;

  @NonNull
  public final CardView cvTheme;

  @NonNull
  public final CardView cvVault;

  @NonNull
  public final FrameLayout flAdView;

  @NonNull
  public final FrameLayout flLockedApp1;

  @NonNull
  public final FrameLayout flLockedApp2;

  @NonNull
  public final FrameLayout flLockedApp3;

  @NonNull
  public final ImageView imgImageBrowser;

  @NonNull
  public final ImageView ivLockedApp1;

  @NonNull
  public final ImageView ivLockedApp2;

  @NonNull
  public final ImageView ivLockedApp3;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final TextView tvLockApp;

  @NonNull
  public final TextView tvMoreLockApp;

  @NonNull
  public final TextView tvMostFeatures;

  @NonNull
  public final TextView tvSlogan;

  /**
   * Stores each argument without checking it; the NonNull markers are lint annotations with no
   * runtime effect, so code that calls this constructor directly must supply non-null views
   * itself.
   */
  public MainContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnMenu,
      @NonNull ConstraintLayout clBrowser, @NonNull ConstraintLayout clLockedApp,
      @NonNull ConstraintLayout clTheme, @NonNull ConstraintLayout clVault,
      @NonNull ConstraintLayout constraint, @NonNull CardView cvBrowser,
      @NonNull ImageView cvImageTheme, @NonNull ImageView cvImageVault,
      @NonNull CardView cvLockedApp, @NonNull CardView cvMenu, @NonNull CardView cvPremium,
      @NonNull CardView cvTheme, @NonNull CardView cvVault, @NonNull FrameLayout flAdView,
      @NonNull FrameLayout flLockedApp1, @NonNull FrameLayout flLockedApp2,
      @NonNull FrameLayout flLockedApp3, @NonNull ImageView imgImageBrowser,
      @NonNull ImageView ivLockedApp1, @NonNull ImageView ivLockedApp2,
      @NonNull ImageView ivLockedApp3, @NonNull ImageView ivPremium, @NonNull TextView tvLockApp,
      @NonNull TextView tvMoreLockApp, @NonNull TextView tvMostFeatures,
      @NonNull TextView tvSlogan) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.clBrowser = clBrowser;
    this.clLockedApp = clLockedApp;
    this.clTheme = clTheme;
    this.clVault = clVault;
    this.constraint = constraint;
    this.cvBrowser = cvBrowser;
    this.cvImageTheme = cvImageTheme;
    this.cvImageVault = cvImageVault;
    this.cvLockedApp = cvLockedApp;
    this.cvMenu = cvMenu;
    this.cvPremium = cvPremium;
    this.cvTheme = cvTheme;
    this.cvVault = cvVault;
    this.flAdView = flAdView;
    this.flLockedApp1 = flLockedApp1;
    this.flLockedApp2 = flLockedApp2;
    this.flLockedApp3 = flLockedApp3;
    this.imgImageBrowser = imgImageBrowser;
    this.ivLockedApp1 = ivLockedApp1;
    this.ivLockedApp2 = ivLockedApp2;
    this.ivLockedApp3 = ivLockedApp3;
    this.ivPremium = ivPremium;
    this.tvLockApp = tvLockApp;
    this.tvMoreLockApp = tvMoreLockApp;
    this.tvMostFeatures = tvMostFeatures;
    this.tvSlogan = tvSlogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left
   * unattached for the caller to place in a hierarchy.
   */
  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater but always with attachToRoot false, because LayoutInflater
   * returns the parent rather than the new root when it attaches, and bind needs the root itself.
   * The parent still supplies layout params, and addView then attaches the root when asked, which
   * requires a non-null parent.
   */
  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before every lookup, so after a break it still
    // holds the ID that was not found, and the code after the block can name it.
    int id;
    // The block ends in a return, so control reaches the code after it only through a break.
    // Lookups run in the listed order: if cl_theme and tv_slogan are both missing, only cl_theme
    // is reported.
    missingId: {
      id = R.id.btn_menu;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when rootView is not a ViewGroup, in which case this first lookup
      // fails and btn_menu is reported. The result is cast to the local's declared type, so a view
      // with this ID but of another class throws ClassCastException instead of breaking.
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.cl_browser;
      ConstraintLayout clBrowser = ViewBindings.findChildViewById(rootView, id);
      if (clBrowser == null) {
        break missingId;
      }

      id = R.id.cl_locked_app;
      ConstraintLayout clLockedApp = ViewBindings.findChildViewById(rootView, id);
      if (clLockedApp == null) {
        break missingId;
      }

      id = R.id.cl_theme;
      ConstraintLayout clTheme = ViewBindings.findChildViewById(rootView, id);
      if (clTheme == null) {
        break missingId;
      }

      id = R.id.cl_vault;
      ConstraintLayout clVault = ViewBindings.findChildViewById(rootView, id);
      if (clVault == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.cv_browser;
      CardView cvBrowser = ViewBindings.findChildViewById(rootView, id);
      if (cvBrowser == null) {
        break missingId;
      }

      id = R.id.cv_image_theme;
      // The expected class comes from the declaration, not from the ID's prefix: cv_image_theme
      // and cv_image_vault must be ImageViews.
      ImageView cvImageTheme = ViewBindings.findChildViewById(rootView, id);
      if (cvImageTheme == null) {
        break missingId;
      }

      id = R.id.cv_image_vault;
      ImageView cvImageVault = ViewBindings.findChildViewById(rootView, id);
      if (cvImageVault == null) {
        break missingId;
      }

      id = R.id.cv_locked_app;
      CardView cvLockedApp = ViewBindings.findChildViewById(rootView, id);
      if (cvLockedApp == null) {
        break missingId;
      }

      id = R.id.cv_menu;
      CardView cvMenu = ViewBindings.findChildViewById(rootView, id);
      if (cvMenu == null) {
        break missingId;
      }

      id = R.id.cv_premium;
      CardView cvPremium = ViewBindings.findChildViewById(rootView, id);
      if (cvPremium == null) {
        break missingId;
      }

      id = R.id.cv_theme;
      CardView cvTheme = ViewBindings.findChildViewById(rootView, id);
      if (cvTheme == null) {
        break missingId;
      }

      id = R.id.cv_vault;
      CardView cvVault = ViewBindings.findChildViewById(rootView, id);
      if (cvVault == null) {
        break missingId;
      }

      id = R.id.fl_ad_view;
      FrameLayout flAdView = ViewBindings.findChildViewById(rootView, id);
      if (flAdView == null) {
        break missingId;
      }

      id = R.id.fl_locked_app_1;
      FrameLayout flLockedApp1 = ViewBindings.findChildViewById(rootView, id);
      if (flLockedApp1 == null) {
        break missingId;
      }

      id = R.id.fl_locked_app_2;
      FrameLayout flLockedApp2 = ViewBindings.findChildViewById(rootView, id);
      if (flLockedApp2 == null) {
        break missingId;
      }

      id = R.id.fl_locked_app_3;
      FrameLayout flLockedApp3 = ViewBindings.findChildViewById(rootView, id);
      if (flLockedApp3 == null) {
        break missingId;
      }

      id = R.id.img_image_browser;
      ImageView imgImageBrowser = ViewBindings.findChildViewById(rootView, id);
      if (imgImageBrowser == null) {
        break missingId;
      }

      id = R.id.iv_locked_app_1;
      ImageView ivLockedApp1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLockedApp1 == null) {
        break missingId;
      }

      id = R.id.iv_locked_app_2;
      ImageView ivLockedApp2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLockedApp2 == null) {
        break missingId;
      }

      id = R.id.iv_locked_app_3;
      ImageView ivLockedApp3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLockedApp3 == null) {
        break missingId;
      }

      id = R.id.iv_premium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      // This ID is camel case, unlike its neighbours; the R field must match the layout's id
      // attribute exactly, so renaming only one of them stops this line from compiling.
      id = R.id.tvLockApp;
      TextView tvLockApp = ViewBindings.findChildViewById(rootView, id);
      if (tvLockApp == null) {
        break missingId;
      }

      id = R.id.tv_more_lock_app;
      TextView tvMoreLockApp = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreLockApp == null) {
        break missingId;
      }

      id = R.id.tv_most_features;
      TextView tvMostFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvMostFeatures == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root of another type passes every
      // lookup and then throws ClassCastException here.
      return new MainContentBinding((ConstraintLayout) rootView, btnMenu, clBrowser, clLockedApp,
          clTheme, clVault, constraint, cvBrowser, cvImageTheme, cvImageVault, cvLockedApp, cvMenu,
          cvPremium, cvTheme, cvVault, flAdView, flLockedApp1, flLockedApp2, flLockedApp3,
          imgImageBrowser, ivLockedApp1, ivLockedApp2, ivLockedApp3, ivPremium, tvLockApp,
          tvMoreLockApp, tvMostFeatures, tvSlogan);
    }
    // Reached only through a break. getResourceName turns the stored numeric ID into its
    // package:type/name form; for example, a missing tv_slogan yields a message ending in
    // id/tv_slogan.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block, but a layout edited to drop or
    // rename any of these IDs fails at its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
