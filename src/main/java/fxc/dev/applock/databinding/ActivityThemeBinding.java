/*
 * Inflates activity_theme and resolves its three required children, one of which is an included
 * layout wrapped in its own LayoutToolbarBinding. bind checks the children in a fixed order and
 * throws with the name of the first one missing; otherwise it returns a binding whose fields give
 * typed access to each view.
 */
package fxc.dev.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fxc.dev.applock.R;

/**
 * Typed handles onto the views of R.layout.activity_theme: the banner frame, the gradient grid and
 * the included toolbar.
 */
public final class ActivityThemeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdView;

  @NonNull
  public final RecyclerView rvTheme;

  /**
   * A nested binding, not a View: the toolbar's own children are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  public ActivityThemeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAdView,
      @NonNull RecyclerView rvTheme, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.flAdView = flAdView;
    this.rvTheme = rvTheme;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; the view is attached below, and only when asked.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A break carries the absent view's id out of the block; with fl_ad_view found and rv_theme
    // absent, id is R.id.rv_theme when the exception is built.
    missingId: {
      id = R.id.fl_ad_view;
      FrameLayout flAdView = ViewBindings.findChildViewById(rootView, id);
      if (flAdView == null) {
        break missingId;
      }

      id = R.id.rv_theme;
      RecyclerView rvTheme = ViewBindings.findChildViewById(rootView, id);
      if (rvTheme == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because the include's root is passed on to
      // LayoutToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar root was found, so bind receives a non-null view.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      return new ActivityThemeBinding((ConstraintLayout) rootView, flAdView, rvTheme,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
