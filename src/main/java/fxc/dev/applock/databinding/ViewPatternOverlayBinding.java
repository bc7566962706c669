/*
 * Binds the view_pattern_overlay layout, which holds a PatternLockView from the patternlockview
 * library along with a frame layout, an image view and a text view, to typed fields. inflate
 * builds the tree and calls bind. bind resolves four children by ID, takes the fifth reference
 * from the root itself, and throws naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrognito.patternlockview.PatternLockView;

import fxc.dev.applock.R;

public final class ViewPatternOverlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdView;

  @NonNull
  public final ImageView ivAvatarLock;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final ConstraintLayout rlMain;

  @NonNull
  public final TextView tvPrompt;

  public ViewPatternOverlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAdView, @NonNull ImageView ivAvatarLock,
      @NonNull PatternLockView patternLockView, @NonNull ConstraintLayout rlMain,
      @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.flAdView = flAdView;
    this.ivAvatarLock = ivAvatarLock;
    this.patternLockView = patternLockView;
    this.rlMain = rlMain;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPatternOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPatternOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root rather than the parent, which is
    // what bind needs; a true attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_pattern_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPatternOverlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_ad_view;
      FrameLayout flAdView = ViewBindings.findChildViewById(rootView, id);
      if (flAdView == null) {
        break missingId;
      }

      id = R.id.iv_avatar_lock;
      ImageView ivAvatarLock = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarLock == null) {
        break missingId;
      }

      id = R.id.patternLockView;
      // Must resolve to the library's PatternLockView or a subclass, or the assignment throws
      // ClassCastException rather than breaking.
      PatternLockView patternLockView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockView == null) {
        break missingId;
      }

      // The root layout itself is the rl_main view
      ConstraintLayout rlMain = (ConstraintLayout) rootView;

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as rlMain, so both fields refer to the same
      // object, and changes made through either one show in the other.
      return new ViewPatternOverlayBinding((ConstraintLayout) rootView, flAdView, ivAvatarLock,
          patternLockView, rlMain, tvPrompt);
    }
    // Only the four looked-up IDs can be reported here; a root of the wrong type instead throws
    // ClassCastException at the rlMain cast, after the first three lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
