/*
 * Binds the views of the cleaner animation layout to typed final fields, so callers reach each one
 * without repeated lookups. inflate builds the view tree from the layout resource, optionally adds
 * it to a parent, and hands the root to bind. bind looks up every required child by id and passes
 * them all to the constructor. It either returns a binding with every field set or throws a
 * NullPointerException naming the first id it could not find, so a caller never receives a partly
 * filled binding.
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

import com.airbnb.lottie.LottieAnimationView;

import fxc.dev.applock.R;

/**
 * Holds plain references and keeps no other state; every field is final and set once in the
 * constructor.
 */
public final class ActivityCleanerAnimationBinding implements ViewBinding {
    /**
     * Top of the inflated tree, returned by getRoot; bind stores the same object here and in
     * clContent.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Not looked up by id: bind casts the root itself into this field, so clContent and rootView
     * are one view.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clDoc;

    @NonNull
    public final ConstraintLayout clDone;

    @NonNull
    public final ConstraintLayout clProgress;

    @NonNull
    public final FrameLayout flAdView;

    @NonNull
    public final ImageView ivDoc1;

    @NonNull
    public final ImageView ivDoc2;

    @NonNull
    public final ImageView ivDoc3;

    @NonNull
    public final ImageView ivDoc4;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivOverlay;

    @NonNull
    public final LottieAnimationView lottieViewDone;

    @NonNull
    public final LottieAnimationView lottieViewIcon;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvSecondary;

    @NonNull
    public final TextView tvStatus;

    /**
     * Stores the given views as they are and checks nothing; bind is the path that ensures each
     * argument was actually found under the root.
     */
    public ActivityCleanerAnimationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clDoc,
            @NonNull ConstraintLayout clDone, @NonNull ConstraintLayout clProgress,
            @NonNull FrameLayout flAdView, @NonNull ImageView ivDoc1, @NonNull ImageView ivDoc2,
            @NonNull ImageView ivDoc3, @NonNull ImageView ivDoc4, @NonNull ImageView ivIcon,
            @NonNull ImageView ivOverlay, @NonNull LottieAnimationView lottieViewDone,
            @NonNull LottieAnimationView lottieViewIcon, @NonNull TextView tvDescription,
            @NonNull TextView tvSecondary, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.clDoc = clDoc;
        this.clDone = clDone;
        this.clProgress = clProgress;
        this.flAdView = flAdView;
        this.ivDoc1 = ivDoc1;
        this.ivDoc2 = ivDoc2;
        this.ivDoc3 = ivDoc3;
        this.ivDoc4 = ivDoc4;
        this.ivIcon = ivIcon;
        this.ivOverlay = ivOverlay;
        this.lottieViewDone = lottieViewDone;
        this.lottieViewIcon = lottieViewIcon;
        this.tvDescription = tvDescription;
        this.tvSecondary = tvSecondary;
        this.tvStatus = tvStatus;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers can use
     * constraint-specific calls on the root without a cast.
     */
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
    public static ActivityCleanerAnimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because the root is added to it right after
     * inflation.
     */
    @NonNull
    public static ActivityCleanerAnimationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot false even when attaching, so the inflater returns the layout's own
        // root rather than the parent, which is the view bind expects; a given parent still
        // supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_cleaner_animation, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child, keeping the layout params produced during
            // inflation.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a ConstraintLayout and every listed id to be present among its
     * descendants; the checks run in field order and stop at the first miss.
     */
    @NonNull
    public static ActivityCleanerAnimationBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id holding that view's id.
        int id;
        missingId: {
            // Throws ClassCastException before any lookup if rootView is some other view type.
            ConstraintLayout clContent = (ConstraintLayout) rootView;

            // Each step sets id before its lookup, so a null result leaves the failing id in place
            // for the code after the block. For example, if cl_doc and cl_done are found but
            // cl_progress is absent, id equals R.id.cl_progress and the error names that id.
            id = R.id.cl_doc;
            ConstraintLayout clDoc = ViewBindings.findChildViewById(rootView, id);
            if (clDoc == null) {
                break missingId;
            }

            id = R.id.cl_done;
            ConstraintLayout clDone = ViewBindings.findChildViewById(rootView, id);
            if (clDone == null) {
                break missingId;
            }

            id = R.id.cl_progress;
            ConstraintLayout clProgress = ViewBindings.findChildViewById(rootView, id);
            if (clProgress == null) {
                break missingId;
            }

            id = R.id.fl_ad_view;
            FrameLayout flAdView = ViewBindings.findChildViewById(rootView, id);
            if (flAdView == null) {
                break missingId;
            }

            id = R.id.iv_doc_1;
            ImageView ivDoc1 = ViewBindings.findChildViewById(rootView, id);
            if (ivDoc1 == null) {
                break missingId;
            }

            id = R.id.iv_doc_2;
            ImageView ivDoc2 = ViewBindings.findChildViewById(rootView, id);
            if (ivDoc2 == null) {
                break missingId;
            }

            id = R.id.iv_doc_3;
            ImageView ivDoc3 = ViewBindings.findChildViewById(rootView, id);
            if (ivDoc3 == null) {
                break missingId;
            }

            id = R.id.iv_doc_4;
            ImageView ivDoc4 = ViewBindings.findChildViewById(rootView, id);
            if (ivDoc4 == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_overlay;
            ImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
            if (ivOverlay == null) {
                break missingId;
            }

            id = R.id.lottie_view_done;
            LottieAnimationView lottieViewDone = ViewBindings.findChildViewById(rootView, id);
            if (lottieViewDone == null) {
                break missingId;
            }

            id = R.id.lottie_view_icon;
            LottieAnimationView lottieViewIcon = ViewBindings.findChildViewById(rootView, id);
            if (lottieViewIcon == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_secondary;
            TextView tvSecondary = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondary == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeed; rootView is passed twice, once as the
            // root and once as clContent.
            return new ActivityCleanerAnimationBinding((ConstraintLayout) rootView, clContent, clDoc,
                    clDone, clProgress, flAdView, ivDoc1, ivDoc2, ivDoc3, ivDoc4, ivIcon, ivOverlay,
                    lottieViewDone, lottieViewIcon, tvDescription, tvSecondary, tvStatus);
        }
        // getResourceName turns the integer id into its package-qualified resource name, so the
        // message shows a readable name rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches the exception, so a layout that lacks a required view fails at the
        // call to bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
