/*
 * Binds the item_media_photo layout, whose root is a SquareLayout from this app's widgets package:
 * inflate creates the views, and bind finds four required children by id (a card, an image and two
 * plain views). An instance is returned only when all four are found; otherwise bind throws,
 * naming the first absent id.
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
import fxc.dev.applock.widgets.SquareLayout;

public final class ItemMediaPhotoBinding implements ViewBinding {
  @NonNull
  public final SquareLayout rootView;

  @NonNull
  public final CardView clThumb;

  @NonNull
  public final ImageView ivThumb;

  /**
   * Held as a plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View viewSelect;

  @NonNull
  public final View viewTop;

  public ItemMediaPhotoBinding(@NonNull SquareLayout rootView, @NonNull CardView clThumb,
      @NonNull ImageView ivThumb, @NonNull View viewSelect, @NonNull View viewTop) {
    this.rootView = rootView;
    this.clThumb = clThumb;
    this.ivThumb = ivThumb;
    this.viewSelect = viewSelect;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media_photo, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With cl_thumb and iv_thumb present and view_select absent, id is R.id.view_select at the
    // break and view_top is never searched.
    missingId: {
      id = R.id.cl_thumb;
      CardView clThumb = ViewBindings.findChildViewById(rootView, id);
      if (clThumb == null) {
        break missingId;
      }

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

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a SquareLayout.
      return new ItemMediaPhotoBinding((SquareLayout) rootView, clThumb, ivThumb, viewSelect,
          viewTop);
    }
    // Converts the stored id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
