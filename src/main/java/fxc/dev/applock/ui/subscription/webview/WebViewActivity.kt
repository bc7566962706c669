package fxc.dev.applock.ui.subscription.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import fxc.dev.applock.databinding.ActivityWebviewBinding
import fxc.dev.applock.extensions.safeClickListener
import fxc.dev.applock.ui.subscription.webview.listener.WebChromeClientListener

/**
 * Shows the page at the URL it is started with (privacy policy, terms of use).
 */
class WebViewActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_URL = "extra_url"

        fun getIntent(context: Context, url: String): Intent =
            Intent(context, WebViewActivity::class.java).putExtra(EXTRA_URL, url)
    }

    private lateinit var binding: ActivityWebviewBinding

    // The progress bar follows the page load and hides once it is complete.
    private val progressListener = WebChromeClientListener { newProgress ->
        binding.progressBar.progress = newProgress
        binding.progressBar.isVisible = newProgress < 100
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.webView.apply {
            // Links open inside this view rather than in another app.
            webViewClient = WebViewClient()
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    progressListener.onProgressChanged(newProgress)
                }
            }
            loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
        }

        binding.ivBack.safeClickListener { finish() }
    }
}
