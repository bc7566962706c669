/*
 * Inflates activity_subscription and looks up eight required child views by id, keeping each in a
 * typed final field next to the ConstraintLayout root. inflate builds the view tree and hands it
 * to bind, which either returns a complete binding or throws naming the first view it could not
 * find. Callers reach the views through the fields after bind returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fxc.dev.applock.R;

/**
 * Holds the views of R.layout.activity_subscription: the products, the benefits, the buttons and
 * the policy links.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvInappInfo;

  @NonNull
  public final RecyclerView rvProductItems;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvContinueDes;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTermOfUse;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * Stores the views as given; bind is the path that checks they exist.
   */
  public ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull RecyclerView rvInappInfo,
      @NonNull RecyclerView rvProductItems, @NonNull TextView tvContinue,
      @NonNull TextView tvContinueDes, @NonNull TextView tvPrivacy, @NonNull TextView tvTermOfUse,
      @NonNull TextView tvUpgrade) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rvInappInfo = rvInappInfo;
    this.rvProductItems = rvProductItems;
    this.tvContinue = tvContinue;
    this.tvContinueDes = tvContinueDes;
    this.tvPrivacy = tvPrivacy;
    this.tvTermOfUse = tvTermOfUse;
    this.tvUpgrade = tvUpgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below when
    // asked.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was absent;
    // for example, if imgBack is found but rvInappInfo is not, id ends as R.id.rvInappInfo and no
    // later lookup runs.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rvInappInfo;
      RecyclerView rvInappInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInappInfo == null) {
        break missingId;
      }

      id = R.id.rvProductItems;
      RecyclerView rvProductItems = ViewBindings.findChildViewById(rootView, id);
      if (rvProductItems == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvContinueDes;
      TextView tvContinueDes = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueDes == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTermOfUse;
      TextView tvTermOfUse = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfUse == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, imgBack, rvInappInfo,
          rvProductItems, tvContinue, tvContinueDes, tvPrivacy, tvTermOfUse, tvUpgrade);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
