/*
 * Binds the views of the cleaner screen layout to typed final fields, including a nested binding
 * for an included toolbar. inflate builds the tree from the layout resource, optionally adds it to
 * a parent, then calls bind. bind looks up each required child by id in field order and hands the
 * toolbar view to LayoutToolbarBinding.bind. It returns a binding only when every lookup succeeds;
 * otherwise it throws a NullPointerException that names the first missing id.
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

import fxc.dev.applock.R;

/**
 * Holds plain references and keeps no other state; every field is final and set once in the
 * constructor.
 */
public final class ActivityCleanerBinding implements ViewBinding {
    /**
     * Top of the inflated tree; unlike the children, bind does not look it up but casts the view
     * it was given.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clScan;

    @NonNull
    public final FrameLayout flAdView;

    @NonNull
    public final ImageView ivBatterySaver;

    @NonNull
    public final ImageView ivBooster;

    @NonNull
    public final ImageView ivCpuCooler;

    @NonNull
    public final ImageView ivJunkClean;

    @NonNull
    public final ImageView ivQuickScan;

    @NonNull
    public final ConstraintLayout llBatterySaver;

    @NonNull
    public final ConstraintLayout llBooster;

    @NonNull
    public final ConstraintLayout llCpuCooler;

    @NonNull
    public final ConstraintLayout llJunkClean;

    /**
     * Holds a binding rather than a view, so the toolbar's own children are reached through this
     * object's fields instead of through the root.
     */
    @NonNull
    public final LayoutToolbarBinding toolbar;

    @NonNull
    public final TextView tvBatterySaverInfo;

    @NonNull
    public final TextView tvBoosterInfo;

    @NonNull
    public final TextView tvCpuCoolerInfo;

    @NonNull
    public final TextView tvJunkCleanInfo;

    /**
     * Stores the given views and the toolbar binding as they are and checks nothing; bind is the
     * path that ensures each one was found.
     */
    public ActivityCleanerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clScan, @NonNull FrameLayout flAdView,
            @NonNull ImageView ivBatterySaver, @NonNull ImageView ivBooster,
            @NonNull ImageView ivCpuCooler, @NonNull ImageView ivJunkClean,
            @NonNull ImageView ivQuickScan, @NonNull ConstraintLayout llBatterySaver,
            @NonNull ConstraintLayout llBooster, @NonNull ConstraintLayout llCpuCooler,
            @NonNull ConstraintLayout llJunkClean, @NonNull LayoutToolbarBinding toolbar,
            @NonNull TextView tvBatterySaverInfo, @NonNull TextView tvBoosterInfo,
            @NonNull TextView tvCpuCoolerInfo, @NonNull TextView tvJunkCleanInfo) {
        this.rootView = rootView;
        this.clScan = clScan;
        this.flAdView = flAdView;
        this.ivBatterySaver = ivBatterySaver;
        this.ivBooster = ivBooster;
        this.ivCpuCooler = ivCpuCooler;
        this.ivJunkClean = ivJunkClean;
        this.ivQuickScan = ivQuickScan;
        this.llBatterySaver = llBatterySaver;
        this.llBooster = llBooster;
        this.llCpuCooler = llCpuCooler;
        this.llJunkClean = llJunkClean;
        this.toolbar = toolbar;
        this.tvBatterySaverInfo = tvBatterySaverInfo;
        this.tvBoosterInfo = tvBoosterInfo;
        this.tvCpuCoolerInfo = tvCpuCoolerInfo;
        this.tvJunkCleanInfo = tvJunkCleanInfo;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast to use the
     * root as one.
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
    public static ActivityCleanerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because the root is added to it right after
     * inflation.
     */
    @NonNull
    public static ActivityCleanerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes attachToRoot false even when attaching, so the inflater returns the layout's own
        // root instead of the parent; bind must receive that root for its lookups and its final
        // cast.
        View root = inflater.inflate(R.layout.activity_cleaner, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child, keeping the layout params produced during
            // inflation.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires every listed id to be present among rootView's descendants and rootView itself to
     * be a ConstraintLayout. The id checks come first; the type of the root is checked only by the
     * cast in the final constructor call.
     */
    @NonNull
    public static ActivityCleanerBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, with id holding that view's id.
        int id;
        missingId: {
            // Each step sets id before its lookup, so a null result leaves the failing id for the
            // code after the block. For example, with cl_scan and fl_ad_view present but
            // iv_battery_saver absent, id equals R.id.iv_battery_saver and the error names it.
            id = R.id.cl_scan;
            ConstraintLayout clScan = ViewBindings.findChildViewById(rootView, id);
            if (clScan == null) {
                break missingId;
            }

            id = R.id.fl_ad_view;
            FrameLayout flAdView = ViewBindings.findChildViewById(rootView, id);
            if (flAdView == null) {
                break missingId;
            }

            id = R.id.iv_battery_saver;
            ImageView ivBatterySaver = ViewBindings.findChildViewById(rootView, id);
            if (ivBatterySaver == null) {
                break missingId;
            }

            id = R.id.iv_booster;
            ImageView ivBooster = ViewBindings.findChildViewById(rootView, id);
            if (ivBooster == null) {
                break missingId;
            }

            id = R.id.iv_cpu_cooler;
            ImageView ivCpuCooler = ViewBindings.findChildViewById(rootView, id);
            if (ivCpuCooler == null) {
                break missingId;
            }

            id = R.id.iv_junk_clean;
            ImageView ivJunkClean = ViewBindings.findChildViewById(rootView, id);
            if (ivJunkClean == null) {
                break missingId;
            }

            id = R.id.iv_quick_scan;
            ImageView ivQuickScan = ViewBindings.findChildViewById(rootView, id);
            if (ivQuickScan == null) {
                break missingId;
            }

            id = R.id.ll_battery_saver;
            ConstraintLayout llBatterySaver = ViewBindings.findChildViewById(rootView, id);
            if (llBatterySaver == null) {
                break missingId;
            }

            id = R.id.ll_booster;
            ConstraintLayout llBooster = ViewBindings.findChildViewById(rootView, id);
            if (llBooster == null) {
                break missingId;
            }

            id = R.id.ll_cpu_cooler;
            ConstraintLayout llCpuCooler = ViewBindings.findChildViewById(rootView, id);
            if (llCpuCooler == null) {
                break missingId;
            }

            id = R.id.ll_junk_clean;
            ConstraintLayout llJunkClean = ViewBindings.findChildViewById(rootView, id);
            if (llJunkClean == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View because it is only passed on to LayoutToolbarBinding.bind,
            // which receives the included layout's root.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs in the middle of the sequence, before the four text views are checked, so this
            // call happens even when a later id turns out to be missing.
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            id = R.id.tv_battery_saver_info;
            TextView tvBatterySaverInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBatterySaverInfo == null) {
                break missingId;
            }

            id = R.id.tv_booster_info;
            TextView tvBoosterInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvBoosterInfo == null) {
                break missingId;
            }

            id = R.id.tv_cpu_cooler_info;
            TextView tvCpuCoolerInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCpuCoolerInfo == null) {
                break missingId;
            }

            id = R.id.tv_junk_clean_info;
            TextView tvJunkCleanInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvJunkCleanInfo == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeed; the cast here throws
            // ClassCastException if the root is not a ConstraintLayout, after every id has already
            // been found.
            return new ActivityCleanerBinding((ConstraintLayout) rootView, clScan, flAdView,
                    ivBatterySaver, ivBooster, ivCpuCooler, ivJunkClean, ivQuickScan, llBatterySaver,
                    llBooster, llCpuCooler, llJunkClean, binding_toolbar, tvBatterySaverInfo,
                    tvBoosterInfo, tvCpuCoolerInfo, tvJunkCleanInfo);
        }
        // getResourceName turns the integer id into its package-qualified resource name, so the
        // message shows a readable name rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches the exception, so a layout that lacks a required view fails at the
        // call to bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
