/*
 * Gives typed access to the activity_media_list layout: a RecyclerView, a ConstraintLayout holding
 * an ImageButton and a TextView, an ad FrameLayout and the toolbar include. inflate creates the
 * tree and passes the root to bind. bind resolves each child by id, wraps the toolbar in a
 * LayoutToolbarBinding and fills the final fields. The first missing id aborts bind with a
 * NullPointerException, so a returned binding never has an unset field.
 */
package fxc.dev.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fxc.dev.applock.R;

public final class ActivityMediaListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCancelSelect;

  /**
   * A nested ConstraintLayout found by id, not the root; rootView is a separate field.
   */
  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final FrameLayout flAdView;

  /**
   * Only the RecyclerView itself is held here; its adapter and items are set elsewhere.
   */
  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvQualitySelected;

  public ActivityMediaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCancelSelect, @NonNull ConstraintLayout clSelect,
      @NonNull FrameLayout flAdView, @NonNull RecyclerView rvMedia,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvQualitySelected) {
    this.rootView = rootView;
    this.btnCancelSelect = btnCancelSelect;
    this.clSelect = clSelect;
    this.flAdView = flAdView;
    this.rvMedia = rvMedia;
    this.toolbar = toolbar;
    this.tvQualitySelected = tvQualitySelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload: no parent and no attachment, so the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the layout's own root; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_media_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is updated before every lookup. For example, if btn_cancel_select and cl_select exist but
    // fl_ad_view does not, the block exits with id equal to R.id.fl_ad_view, and that is the id
    // named in the exception.
    missingId: {
      id = R.id.btn_cancel_select;
      ImageButton btnCancelSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSelect == null) {
        break missingId;
      }

      id = R.id.cl_select;
      ConstraintLayout clSelect = ViewBindings.findChildViewById(rootView, id);
      if (clSelect == null) {
        break missingId;
      }

      id = R.id.fl_ad_view;
      FrameLayout flAdView = ViewBindings.findChildViewById(rootView, id);
      if (flAdView == null) {
        break missingId;
      }

      id = R.id.rv_media;
      RecyclerView rvMedia = ViewBindings.findChildViewById(rootView, id);
      if (rvMedia == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar becomes its own binding right after it is found, before
      // tv_quality_selected is checked.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_quality_selected;
      TextView tvQualitySelected = ViewBindings.findChildViewById(rootView, id);
      if (tvQualitySelected == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every lookup succeeded.
      return new ActivityMediaListBinding((ConstraintLayout) rootView, btnCancelSelect, clSelect,
          flAdView, rvMedia, binding_toolbar, tvQualitySelected);
    }
    // Only reached through a break, and it turns the failed id into its package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
