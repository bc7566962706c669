/*
 * Gives typed access to the activity_media_view layout, which holds both an ImageView and a
 * VideoView along with a RecyclerView, an ad FrameLayout and the toolbar include. inflate creates
 * the tree and passes its root to bind. bind resolves every child by id and wraps the toolbar in a
 * LayoutToolbarBinding. Any missing required view makes bind throw a NullPointerException naming
 * the first one not found.
 */
package fxc.dev.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fxc.dev.applock.R;

public final class ActivityMediaViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdView;

  /**
   * Both this image view and videoView are always bound; neither is optional in bind.
   */
  @NonNull
  public final ImageView ivPhotoView;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final VideoView videoView;

  public ActivityMediaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdView, @NonNull ImageView ivPhotoView, @NonNull RecyclerView rvMedia,
      @NonNull LayoutToolbarBinding toolbar, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.flAdView = flAdView;
    this.ivPhotoView = ivPhotoView;
    this.rvMedia = rvMedia;
    this.toolbar = toolbar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the binding's root is this layout's root;
    // attachToParent true needs a non-null parent, or addView fails on null.
    View root = inflater.inflate(R.layout.activity_media_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The labeled block exits on the first null lookup with id still set to that view's id. For
    // example, a missing rv_media leaves id equal to R.id.rv_media, even though fl_ad_view and
    // iv_photo_view were found.
    missingId: {
      id = R.id.fl_ad_view;
      FrameLayout flAdView = ViewBindings.findChildViewById(rootView, id);
      if (flAdView == null) {
        break missingId;
      }

      id = R.id.iv_photo_view;
      ImageView ivPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (ivPhotoView == null) {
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
      // Wraps the included toolbar view in its own binding before video_view is looked up.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityMediaViewBinding((ConstraintLayout) rootView, flAdView, ivPhotoView,
          rvMedia, binding_toolbar, videoView);
    }
    // Maps the failed id to its package:id/entry resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
