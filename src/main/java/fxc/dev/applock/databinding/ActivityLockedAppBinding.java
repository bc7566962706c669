/*
 * Gives typed access to the views of the activity_locked_app layout. inflate builds the view tree
 * and hands its root to bind. bind looks up each required child by id, turns the toolbar include
 * into its own LayoutToolbarBinding, and stores everything in final fields. If any required view
 * is absent, bind throws a NullPointerException naming the first one it could not find, so a
 * caller only ever receives a fully populated binding.
 */
package fxc.dev.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fxc.dev.applock.R;

public final class ActivityLockedAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CardView cvAllApp;

  @NonNull
  public final CardView cvLockedApp;

  @NonNull
  public final FrameLayout flAdView;

  /**
   * Stored as a nested binding rather than a raw view, so the toolbar's inner views are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvAllApp;

  @NonNull
  public final TextView tvLockedApp;

  public ActivityLockedAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull CardView cvAllApp, @NonNull CardView cvLockedApp,
      @NonNull FrameLayout flAdView, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TextView tvAllApp, @NonNull TextView tvLockedApp) {
    this.rootView = rootView;
    this.container = container;
    this.cvAllApp = cvAllApp;
    this.cvLockedApp = cvLockedApp;
    this.flAdView = flAdView;
    this.toolbar = toolbar;
    this.tvAllApp = tvAllApp;
    this.tvLockedApp = tvLockedApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view that was passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityLockedAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root receives no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockedAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards, so the
    // returned binding's root is the layout's own root rather than the parent. Precondition:
    // parent must be non-null whenever attachToParent is true, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_locked_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockedAppBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so on a break it still holds the id that failed. For
    // example, if container is found but cv_all_app is not, the block exits with id equal to
    // R.id.cv_all_app. Lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cv_all_app;
      CardView cvAllApp = ViewBindings.findChildViewById(rootView, id);
      if (cvAllApp == null) {
        break missingId;
      }

      id = R.id.cv_locked_app;
      CardView cvLockedApp = ViewBindings.findChildViewById(rootView, id);
      if (cvLockedApp == null) {
        break missingId;
      }

      id = R.id.fl_ad_view;
      FrameLayout flAdView = ViewBindings.findChildViewById(rootView, id);
      if (flAdView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its view is found, before tv_all_app is checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_all_app;
      TextView tvAllApp = ViewBindings.findChildViewById(rootView, id);
      if (tvAllApp == null) {
        break missingId;
      }

      id = R.id.tv_locked_app;
      TextView tvLockedApp = ViewBindings.findChildViewById(rootView, id);
      if (tvLockedApp == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityLockedAppBinding((ConstraintLayout) rootView, container, cvAllApp,
          cvLockedApp, flAdView, binding_toolbar, tvAllApp, tvLockedApp);
    }
    // Converts the int id into its full resource name, of the form package:id/entry, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
