/*
 * Inflates fragment_locked_apps and resolves the locked-app list and an empty-state text view by
 * id under a ConstraintLayout root. bind returns a binding only when both are present and
 * otherwise throws naming the first one missing.
 */
package fxc.dev.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fxc.dev.applock.R;

/**
 * Typed handles onto the views of R.layout.fragment_locked_apps: the locked apps and the text shown
 * while there are none.
 */
public final class FragmentLockedAppsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvLockedApp;

  /**
   * A view separate from rvLockedApp; which of the two is shown is not decided here.
   */
  @NonNull
  public final TextView tvEmpty;

  public FragmentLockedAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvLockedApp, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.rvLockedApp = rvLockedApp;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockedAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockedAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; the add below attaches the view.
    View root = inflater.inflate(R.layout.fragment_locked_apps, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockedAppsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // rv_locked_app is searched before tv_empty, so a layout missing both reports rv_locked_app;
    // one missing only tv_empty leaves id as R.id.tv_empty.
    missingId: {
      id = R.id.rv_locked_app;
      RecyclerView rvLockedApp = ViewBindings.findChildViewById(rootView, id);
      if (rvLockedApp == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentLockedAppsBinding((ConstraintLayout) rootView, rvLockedApp, tvEmpty);
    }
    // getResourceName turns the id into package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
