/*
 * Single-method callback notified with the new progress value whenever it changes.
 */
package fxc.dev.applock.ui.subscription.webview.listener;

public interface WebChromeClientListener {
    void onProgressChanged(int newProgress);
}
