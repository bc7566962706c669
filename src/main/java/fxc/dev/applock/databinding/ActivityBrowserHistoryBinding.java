/*
 * Binds the views of the activity_browser_history layout to typed final fields. The inflate
 * overloads create the layout and pass its root to bind. bind looks up six children by id and
 * passes them, with the root cast to ConstraintLayout, to the constructor. If a lookup fails, bind
 * throws a NullPointerException naming the first id that was not found.
 */
package fxc.dev.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fxc.dev.applock.R;

public final class ActivityBrowserHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTrash;

  @NonNull
  public final ConstraintLayout navTop;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views it is given; bind is the method that finds and checks them.
   */
  public ActivityBrowserHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdView, @NonNull ImageView ivBack, @NonNull ImageView ivTrash,
      @NonNull ConstraintLayout navTop, @NonNull RecyclerView rvHistory,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAdView = flAdView;
    this.ivBack = ivBack;
    this.ivTrash = ivTrash;
    this.navTop = navTop;
    this.rvHistory = rvHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrowserHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrowserHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens by hand next. So parent must be
    // non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_browser_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrowserHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a break leaves this block, id holds the view that was
    // missing; later lookups are skipped.
    missingId: {
      id = R.id.fl_ad_view;
      // ViewBindings.findChildViewById searches below the root, not the root itself, and returns
      // null when the id is absent.
      FrameLayout flAdView = ViewBindings.findChildViewById(rootView, id);
      if (flAdView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_trash;
      ImageView ivTrash = ViewBindings.findChildViewById(rootView, id);
      if (ivTrash == null) {
        break missingId;
      }

      id = R.id.nav_top;
      ConstraintLayout navTop = ViewBindings.findChildViewById(rootView, id);
      if (navTop == null) {
        break missingId;
      }

      id = R.id.rv_history;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of the root comes after all six lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException, not the missing-view error.
      return new ActivityBrowserHistoryBinding((ConstraintLayout) rootView, flAdView, ivBack,
          ivTrash, navTop, rvHistory, tvTitle);
    }
    // getResourceName converts the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
