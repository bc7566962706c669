/*
 * Binds the inflated item_theme layout to typed fields. Inflate builds the view tree and passes
 * its root to bind, which looks up the check view by id and reuses the root itself as the content
 * cell. If the check view is missing, binding fails with an exception that names its resource id.
 */
package fxc.dev.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fxc.dev.applock.R;

/**
 * Typed handles onto the views of R.layout.item_theme: the gradient cell and the check laid over
 * it.
 */
public final class ItemThemeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final RelativeLayout rlContent;

  public ItemThemeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlCheck,
      @NonNull RelativeLayout rlContent) {
    this.rootView = rootView;
    this.rlCheck = rlCheck;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added to the parent afterwards, because inflating
    // with attach set would return the parent instead of the item's own root.
    View root = inflater.inflate(R.layout.item_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.rl_check;
      RelativeLayout rlCheck = ViewBindings.findChildViewById(rootView, id);
      if (rlCheck == null) {
        break missingId;
      }

      // The content cell needs no lookup: it is the root view itself.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      return new ItemThemeBinding((RelativeLayout) rootView, rlCheck, rlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
