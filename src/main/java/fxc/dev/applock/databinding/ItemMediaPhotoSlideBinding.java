/*
 * Gives typed access to the views of one thumbnail cell, so callers need no id lookups of their
 * own. Both inflate overloads build the view tree from the layout and pass its root to bind. bind
 * checks each required child by id and throws with the first missing id's resource name. On
 * success the fields hold the found views, and getRoot returns the CardView root.
 */
package fxc.dev.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fxc.dev.applock.R;

/**
 * Typed handles onto the views of R.layout.item_media_photo_slide, one thumbnail of the strip
 * under the media viewer.
 */
public final class ItemMediaPhotoSlideBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final View viewSelect;

  public ItemMediaPhotoSlideBinding(@NonNull CardView rootView, @NonNull ImageView ivThumb,
      @NonNull View viewSelect) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaPhotoSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaPhotoSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params resolve against it. Attaching is done
    // by hand afterwards, so bind always gets the layout root. A true attachToParent with a null
    // parent throws.
    View root = inflater.inflate(R.layout.item_media_photo_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaPhotoSlideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException.
      return new ItemMediaPhotoSlideBinding((CardView) rootView, ivThumb, viewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
