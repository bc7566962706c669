/*
 * Binds the item_app_lock layout: inflate builds the view tree and passes the root to bind, which
 * looks up six required children by id and keeps them in public final fields. The root must be a
 * ConstraintLayout and is cast into rootView. bind either returns an instance whose fields are all
 * non-null or throws on the first absent child, so callers can use any field without checks.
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

public final class ItemAppLockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CardView cvThumb;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvAppDescription;

  @NonNull
  public final TextView tvAppName;

  public ItemAppLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull CardView cvThumb, @NonNull ImageView ivLock,
      @NonNull ImageView ivThumb, @NonNull TextView tvAppDescription, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.cvThumb = cvThumb;
    this.ivLock = ivLock;
    this.ivThumb = ivThumb;
    this.tvAppDescription = tvAppDescription;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppLockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and the layout params written on the layout's root
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, with the manual addView below, makes the call return the inflated root
    // itself while still sizing its layout params for parent.
    View root = inflater.inflate(R.layout.item_app_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppLockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in a fixed order: with cl_content and cv_thumb present but iv_lock absent, id
    // holds R.id.iv_lock at the break and iv_thumb onward are skipped.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cv_thumb;
      CardView cvThumb = ViewBindings.findChildViewById(rootView, id);
      if (cvThumb == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.tv_app_description;
      TextView tvAppDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAppDescription == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemAppLockBinding((ConstraintLayout) rootView, clContent, cvThumb, ivLock,
          ivThumb, tvAppDescription, tvAppName);
    }
    // Turns the numeric id into its full resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
