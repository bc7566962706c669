/*
 * Inflates fragment_all_apps, whose root is a NestedScrollView, and resolves its two required
 * lists by id. bind looks up rv_general_app then rv_locked_app and either returns a binding
 * holding both or throws naming the first one absent.
 */
package fxc.dev.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fxc.dev.applock.R;

/**
 * Typed handles onto the views of R.layout.fragment_all_apps: the recommended list (rv_locked_app)
 * and the general list, both inside one scrolling view.
 */
public final class FragmentAllAppsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so bind only accepts a root of that type.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvGeneralApp;

  @NonNull
  public final RecyclerView rvLockedApp;

  public FragmentAllAppsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvGeneralApp, @NonNull RecyclerView rvLockedApp) {
    this.rootView = rootView;
    this.rvGeneralApp = rvGeneralApp;
    this.rvLockedApp = rvLockedApp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.fragment_all_apps, parent, false);
    // Needs a non-null parent when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllAppsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Because rv_general_app is searched first, a layout lacking both lists reports
    // rv_general_app; one lacking only rv_locked_app leaves id as R.id.rv_locked_app.
    missingId: {
      id = R.id.rv_general_app;
      RecyclerView rvGeneralApp = ViewBindings.findChildViewById(rootView, id);
      if (rvGeneralApp == null) {
        break missingId;
      }

      id = R.id.rv_locked_app;
      RecyclerView rvLockedApp = ViewBindings.findChildViewById(rootView, id);
      if (rvLockedApp == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here.
      return new FragmentAllAppsBinding((NestedScrollView) rootView, rvGeneralApp, rvLockedApp);
    }
    // getResourceName gives the package:type/name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
