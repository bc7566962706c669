/*
 * Binds the item_bookmark layout: inflate creates the views, and bind collects the root plus four
 * required children (a card, an image and two text views) into public final fields. bind checks
 * each child in turn and throws on the first absent one, so an instance exists only when all four
 * were found.
 */
package fxc.dev.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fxc.dev.applock.R;

public final class ItemBookmarkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView clThumb;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvTitle;

  public ItemBookmarkBinding(@NonNull ConstraintLayout rootView, @NonNull CardView clThumb,
      @NonNull ImageView ivThumb, @NonNull TextView tvLink, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clThumb = clThumb;
    this.ivThumb = ivThumb;
    this.tvLink = tvLink;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bookmark, parent, false);
    // addView needs a non-null parent here; a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // A layout lacking tv_link gets past cl_thumb and iv_thumb, breaks with id equal to
    // R.id.tv_link, and tv_title is never searched.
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

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemBookmarkBinding((ConstraintLayout) rootView, clThumb, ivThumb, tvLink, tvTitle);
    }
    // The resource name, not the raw integer, goes into the message so the absent view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
