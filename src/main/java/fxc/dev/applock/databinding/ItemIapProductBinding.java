/*
 * Binds the item_iap_product layout: inflate creates the views, and bind looks up thirteen
 * required children by id and stores them with the ConstraintLayout root in public final fields.
 * Each field carries the same name as the id it is found by. bind either returns with every field
 * non-null or throws on the first absent child in its lookup order.
 */
package fxc.dev.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fxc.dev.applock.R;

public final class ItemIapProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFreeTrial;

  @NonNull
  public final ConstraintLayout cslProductContent;

  @NonNull
  public final LinearLayout llProductDesc;

  @NonNull
  public final RelativeLayout llProductInfo;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final TextView tvFreeDesc;

  @NonNull
  public final TextView tvFreeDescAfter;

  @NonNull
  public final TextView tvFreeDescBefore;

  @NonNull
  public final TextView tvFreeTrial;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public final TextView tvProductDes;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  public ItemIapProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFreeTrial, @NonNull ConstraintLayout cslProductContent,
      @NonNull LinearLayout llProductDesc, @NonNull RelativeLayout llProductInfo,
      @NonNull RelativeLayout rlProduct, @NonNull TextView tvFreeDesc,
      @NonNull TextView tvFreeDescAfter, @NonNull TextView tvFreeDescBefore,
      @NonNull TextView tvFreeTrial, @NonNull TextView tvPopular, @NonNull TextView tvProductDes,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice) {
    this.rootView = rootView;
    this.clFreeTrial = clFreeTrial;
    this.cslProductContent = cslProductContent;
    this.llProductDesc = llProductDesc;
    this.llProductInfo = llProductInfo;
    this.rlProduct = rlProduct;
    this.tvFreeDesc = tvFreeDesc;
    this.tvFreeDescAfter = tvFreeDescAfter;
    this.tvFreeDescBefore = tvFreeDescBefore;
    this.tvFreeTrial = tvFreeTrial;
    this.tvPopular = tvPopular;
    this.tvProductDes = tvProductDes;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIapProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and receives no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIapProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false sizes the root's layout params for that parent, but keeps inflate
    // returning the inflated root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_iap_product, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIapProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The thirteen lookups run in a fixed order; if, say, tvPopular is absent after the first nine
    // succeed, id is R.id.tvPopular at the break, and tvProductDes, tvProductName and
    // tvProductPrice are never searched.
    missingId: {
      id = R.id.clFreeTrial;
      ConstraintLayout clFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (clFreeTrial == null) {
        break missingId;
      }

      id = R.id.cslProductContent;
      ConstraintLayout cslProductContent = ViewBindings.findChildViewById(rootView, id);
      if (cslProductContent == null) {
        break missingId;
      }

      id = R.id.llProductDesc;
      LinearLayout llProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (llProductDesc == null) {
        break missingId;
      }

      id = R.id.llProductInfo;
      RelativeLayout llProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProductInfo == null) {
        break missingId;
      }

      id = R.id.rlProduct;
      RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.tvFreeDesc;
      TextView tvFreeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDesc == null) {
        break missingId;
      }

      id = R.id.tvFreeDescAfter;
      TextView tvFreeDescAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDescAfter == null) {
        break missingId;
      }

      id = R.id.tvFreeDescBefore;
      TextView tvFreeDescBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDescBefore == null) {
        break missingId;
      }

      id = R.id.tvFreeTrial;
      TextView tvFreeTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTrial == null) {
        break missingId;
      }

      id = R.id.tvPopular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.tvProductDes;
      TextView tvProductDes = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDes == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemIapProductBinding((ConstraintLayout) rootView, clFreeTrial, cslProductContent,
          llProductDesc, llProductInfo, rlProduct, tvFreeDesc, tvFreeDescAfter, tvFreeDescBefore,
          tvFreeTrial, tvPopular, tvProductDes, tvProductName, tvProductPrice);
    }
    // getResourceName maps the numeric id held at the break back to its full name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of these ids fails here at bind time, naming that single id, rather
    // than leaving a null field to be met later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
