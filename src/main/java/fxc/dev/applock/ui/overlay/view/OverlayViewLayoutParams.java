/*
 * Builds the window layout parameters for a full-screen overlay view, reached through the single
 * shared INSTANCE. get() picks the overlay window type by platform level and creates a new params
 * object on every call, so a caller can change its copy without affecting other callers.
 */
package fxc.dev.applock.ui.overlay.view;

import android.graphics.PixelFormat;
import android.os.Build;
import android.view.WindowManager;

import fxc.dev.applock.R;

import org.jetbrains.annotations.NotNull;

public final class OverlayViewLayoutParams {

    @NotNull
    public final static OverlayViewLayoutParams INSTANCE = new OverlayViewLayoutParams();

    @NotNull
    public final WindowManager.LayoutParams get() {
        // TYPE_PHONE is the fallback below Android O (API 26). From O on, TYPE_APPLICATION_OVERLAY
        // is the window type apps use for overlays, so the check replaces it.
        int type = WindowManager.LayoutParams.TYPE_PHONE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        }
        // The window fills the parent both ways. NOT_FOCUSABLE keeps key input away from it, and
        // NOT_TOUCH_MODAL lets touches outside its bounds reach the windows behind.
        // LAYOUT_IN_SCREEN and LAYOUT_NO_LIMITS let it cover the whole screen, decorations
        // included, and TRANSLUCENT allows see-through pixels.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                type, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        );
        // The window's show and hide animation comes from the anim_alpha_overlay resource.
        params.windowAnimations = R.anim.anim_alpha_overlay;
        return params;
    }

}
