/*
 * Inflates fragment_introduction and resolves two image views and two text views by id under a
 * ConstraintLayout root. inflate hands the fresh tree to bind, which searches ivBackground,
 * ivOnboard, tvMsg and tvTitle in that order and returns a binding holding all four or throws
 * naming the first one absent.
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
 * Holds the views of R.layout.fragment_introduction, one introduction page.
 */
public final class FragmentIntroductionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivOnboard;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the views unchecked; the presence checks live in bind.
   */
  public FragmentIntroductionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivOnboard, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivOnboard = ivOnboard;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachment waits for the flag below.
    View root = inflater.inflate(R.layout.fragment_introduction, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroductionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is updated before every search; if ivBackground and ivOnboard are found but tvMsg is not,
    // the break leaves id as R.id.tvMsg and tvTitle is skipped.
    missingId: {
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivOnboard;
      ImageView ivOnboard = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboard == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views; the cast throws ClassCastException for
      // a root that is not a ConstraintLayout.
      return new FragmentIntroductionBinding((ConstraintLayout) rootView, ivBackground, ivOnboard,
          tvMsg, tvTitle);
    }
    // getResourceName renders the id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
