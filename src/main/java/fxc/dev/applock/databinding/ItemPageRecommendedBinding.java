/*
 * Gives typed access to one recommended-page cell, its icon and its name. Inflating builds the
 * layout and sends its root to bind. bind finds iv_thumb, then tv_name, and on the first miss
 * turns the stored id into its resource name and throws a NullPointerException with it. getRoot
 * returns the ConstraintLayout root.
 */
package fxc.dev.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fxc.dev.applock.R;

/**
 * Typed handles onto the views of R.layout.item_page_recommended: a shortcut's icon and name.
 */
public final class ItemPageRecommendedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvName;

  public ItemPageRecommendedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivThumb, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivThumb = ivThumb;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params in the layout's root tag are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_page_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageRecommendedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here even with both children found.
      return new ItemPageRecommendedBinding((ConstraintLayout) rootView, ivThumb, tvName);
    }
    // Reached only through a break, which left id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
