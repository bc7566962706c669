/*
 * Binds the views of the introduction layout: a ViewPager2, a dots indicator, a confirm text view,
 * an ad container and the root. inflate builds the tree, optionally adds it to a parent and calls
 * bind. bind checks the root's type, looks up four children by id, and either returns a full
 * binding or throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import fxc.dev.applock.R;

public final class ActivityIntroductionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Not looked up by id: bind casts the root itself into this field, so cslNext and rootView are
     * one view.
     */
    @NonNull
    public final ConstraintLayout cslNext;

    @NonNull
    public final DotsIndicator dotIndicator;

    @NonNull
    public final FrameLayout flAdView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityIntroductionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cslNext, @NonNull DotsIndicator dotIndicator,
            @NonNull FrameLayout flAdView, @NonNull TextView tvConfirm,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.cslNext = cslNext;
        this.dotIndicator = dotIndicator;
        this.flAdView = flAdView;
        this.tvConfirm = tvConfirm;
        this.viewPager = viewPager;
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
    public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because the root is added to it after
     * inflation with attachToRoot false, which keeps the returned view the layout's own root.
     */
    @NonNull
    public static ActivityIntroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_introduction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout and all four ids to be present among its
     * descendants; checks stop at the first miss.
     */
    @NonNull
    public static ActivityIntroductionBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id holding that view's id.
        int id;
        missingId: {
            // Throws ClassCastException before any lookup if rootView is some other view type.
            ConstraintLayout cslNext = (ConstraintLayout) rootView;

            // Setting id before each lookup leaves the failing id in place on a null result; if
            // viewPager alone is absent, id equals R.id.viewPager and the error names it.
            id = R.id.dotIndicator;
            DotsIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dotIndicator == null) {
                break missingId;
            }

            id = R.id.fl_ad_view;
            FrameLayout flAdView = ViewBindings.findChildViewById(rootView, id);
            if (flAdView == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as cslNext.
            return new ActivityIntroductionBinding((ConstraintLayout) rootView, cslNext, dotIndicator,
                    flAdView, tvConfirm, viewPager);
        }
        // getResourceName gives the package-qualified resource name of the id, which the exception
        // message then includes.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
