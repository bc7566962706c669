package fxc.dev.applock.ui.browser.client

import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.MalformedURLException
import java.net.URL

/**
 * Keeps every load inside the web view and reports each finished page with its address, title and
 * the site's favicon address.
 */
abstract class BrowserClient : WebViewClient() {

    abstract fun onPageFinished(view: WebView, url: String, title: String, iconUrl: String)

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view == null || url == null) return
        var iconUrl = "$url/favicon.ico"
        try {
            val urlObject = URL(url)
            iconUrl = "${urlObject.protocol}://${urlObject.host}/favicon.ico"
        } catch (_: MalformedURLException) {
        }
        onPageFinished(view, url, view.title ?: "", iconUrl)
    }
}
