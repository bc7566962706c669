/*
 * Binds the views of the language screen layout: an ad container, a RecyclerView, two text views
 * and the root. inflate builds the tree, optionally adds it to a parent and calls bind. bind looks
 * up the four children by id in order and either returns a full binding or throws a
 * NullPointerException naming the first missing id.
 */
package fxc.dev.applock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fxc.dev.applock.R;

public final class ActivityLanguageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flAdView;

    @NonNull
    public final RecyclerView rvLanguage;

    @NonNull
    public final TextView tvChooseYourLanguage;

    @NonNull
    public final TextView tvConfirm;

    public ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flAdView, @NonNull RecyclerView rvLanguage,
            @NonNull TextView tvChooseYourLanguage, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.flAdView = flAdView;
        this.rvLanguage = rvLanguage;
        this.tvChooseYourLanguage = tvChooseYourLanguage;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a container
     * until it is added somewhere.
     */
    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because the root is added to it after
     * inflation with attachToRoot false, which keeps the returned view the layout's own root.
     */
    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires all four ids among rootView's descendants and rootView to be a ConstraintLayout;
     * the root's type is checked only by the cast in the final constructor call, after every
     * lookup.
     */
    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id holding that view's id.
        int id;
        missingId: {
            // Setting id before each lookup leaves the failing id in place on a null result; if
            // fl_ad_view is found but rvLanguage is not, id equals R.id.rvLanguage and the error
            // names it.
            id = R.id.fl_ad_view;
            FrameLayout flAdView = ViewBindings.findChildViewById(rootView, id);
            if (flAdView == null) {
                break missingId;
            }

            id = R.id.rvLanguage;
            RecyclerView rvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (rvLanguage == null) {
                break missingId;
            }

            id = R.id.tvChooseYourLanguage;
            TextView tvChooseYourLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseYourLanguage == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even
            // though all four children were found.
            return new ActivityLanguageBinding((ConstraintLayout) rootView, flAdView, rvLanguage,
                    tvChooseYourLanguage, tvConfirm);
        }
        // getResourceName gives the package-qualified resource name of the id, which the exception
        // message then includes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
