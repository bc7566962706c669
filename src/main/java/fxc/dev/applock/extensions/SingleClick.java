package fxc.dev.applock.extensions;

import org.jetbrains.annotations.NotNull;

public final class SingleClick {
    public static final int MIN_CLICK_INTERVAL = 300;
    public static final int MIN_CLICK_LONG_INTERVAL = 600;
    /**
     * Shared by both intervals, so any accepted click starts the window for both checks. It starts
     * at 0, so the first click passes.
     */
    public static long sLastClickTime;

    @NotNull
    public static final SingleClick INSTANCE = new SingleClick();

    public final boolean isBlockingClick(long interval) {
        boolean blocked = true;
        long currentTime = System.currentTimeMillis();
        long elapsed = currentTime - sLastClickTime;
        // With the last accepted click at 1000 and interval 300, a click at 1299 is blocked and
        // one at 1300 passes.
        if (Math.abs(elapsed) < interval) {
            blocked = true;
        } else {
            blocked = false;
        }
        // Only accepted clicks move the time, so blocked clicks never extend the window.
        if (!blocked) sLastClickTime = currentTime;
        return blocked;
    }


    /**
     * Check if the consumer should block the next click event.
     * @return true if the consumer should block the next click event
     */
    public final boolean isBlockingClick() {
        return isBlockingClick(MIN_CLICK_INTERVAL);
    }

    /**
     * Check if the consumer should block the next click event.
     * @return true if the consumer should block the next click event
     * Use this method for the long processing click event
     * e.g. click to start a long processing task
     * The MIN_CLICK_LONG_INTERVAL is 600ms
     */

    public final boolean isLongBlockingClick() {
        return isBlockingClick(MIN_CLICK_LONG_INTERVAL);
    }
}
