/*
 * Runs an in-app browser screen that switches between a home page (a shortcut grid, recent history
 * and bookmarks) and a WebView. The view model's flows push shortcuts, history and the current
 * page's bookmark state into the views, and initialize asks the view model to fetch that data.
 * Typed input, shortcut and history taps, the bookmark dialog and the history screen's result all
 * load a page through loadWebViewUrl or a direct loadUrl, and then show the WebView. Finished
 * pages are stored as history through the browser client, and the bookmark icon saves the page on
 * screen. The isHomePageDisplay flag, set by displayHomePage and displayWebView, decides what the
 * back key does.
 */
package fxc.dev.applock.ui.browser

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import fxc.dev.applock.R
import fxc.dev.applock.adapter.browser.HistoryAdapter
import fxc.dev.applock.adapter.browser.ShortcutAdapter
import fxc.dev.applock.common.GridSpacingItemDecoration
import fxc.dev.applock.constants.Transaction
import fxc.dev.applock.data.model.Shortcut
import fxc.dev.applock.data.source.browser.bookmark.BookmarkEntity
import fxc.dev.applock.data.source.browser.history.PageEntity
import fxc.dev.applock.databinding.ActivityBrowserBinding
import fxc.dev.applock.extensions.changeStatusStyle
import fxc.dev.applock.extensions.gone
import fxc.dev.applock.extensions.hideSoftKeyboard
import fxc.dev.applock.extensions.safeClickListener
import fxc.dev.applock.extensions.visible
import fxc.dev.applock.ui.browser.bookmark.BookmarkDialog
import fxc.dev.applock.ui.browser.bookmark.BookmarkDialogListener
import fxc.dev.applock.ui.browser.client.BrowserClient
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class BrowserActivity : Hilt_BrowserActivity<BrowserVM, ActivityBrowserBinding>(R.layout.activity_browser) {
    override val viewModel by viewModels<BrowserVM>()
    override val binding: ActivityBrowserBinding by viewBinding(CreateMethod.BIND)
    override val transaction: Transaction
        get() = Transaction.SLIDE_LEFT

    /**
     * True while the home page container is shown, which is the starting state; onBackPressed
     * branches on it.
     */
    private var isHomePageDisplay: Boolean = true

    // Treats the input as a URL when possible, otherwise turns it into a web search
    private val urlInput: String
        get() {
            // An input counts as an address only if it contains a dot; anything else, such as
            // "cats dogs", becomes a search for the encoded text, "cats%20dogs".
            var url: String = binding.edtSearch.text.toString().trim()
            if (url.isEmpty()) return ""
            if (url.contains(".") && URLUtil.isValidUrl(url)) return url
            // A bare host such as "example.com" fails the check above and gets a scheme prefixed
            // here, with http tried before https.
            if (url.contains(".") && URLUtil.isValidUrl("http://$url")) {
                url = "http://$url"
            } else if (url.contains(".") && URLUtil.isValidUrl("https://$url")) {
                url = "https://$url"
            } else {
                // Text with no dot, or dotted text that no prefix can make valid, goes to a search
                // query built from the encoded input.
                url = "https://www.google.com/search?q=".plus(Uri.encode(url))
            }

            return url
        }

    /**
     * Shortcut and history taps take the same path: the keyboard closes, then loadWebViewUrl loads
     * the page and switches to the WebView.
     */
    private val onShortcutItemClick: (Shortcut) -> Unit = { item ->
        hideSoftKeyboard()
        loadWebViewUrl(item.url)
    }

    private val onHistoryItemClick: (PageEntity) -> Unit = { item ->
        hideSoftKeyboard()
        loadWebViewUrl(item.url)
    }

    private val bookmarkDialogListener = object : BookmarkDialogListener {
        override fun onBookmarkSelect(item: BookmarkEntity) {
            hideSoftKeyboard()
            loadWebViewUrl(item.url)
        }

    }

    /**
     * It is assigned in setupViews and must be set before either bookmark-list button is clicked,
     * or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var bookmarkDialog: BookmarkDialog

    override fun setupListenerVM() {
        // filterNotNull skips null emissions, so the adapter only receives real lists. The cast
        // only works once setupViews has installed a ShortcutAdapter. launchIn collects for as
        // long as the activity's lifecycleScope is alive.
        viewModel.queryListShortcutFlow.filterNotNull().onEach { listShortcut ->
            (binding.rvShortcut.adapter as ShortcutAdapter).updateData(listShortcut)
        }.launchIn(lifecycleScope)

        // An empty history list hides the whole history section, and the adapter keeps its old
        // items in that case.
        viewModel.queryPageFlow.onEach { historySearchList ->
            if (historySearchList.isNotEmpty()) {
                (binding.rvHistory.adapter as HistoryAdapter).updateData(historySearchList)
                binding.clHistory.visible()
            } else {
                binding.clHistory.gone()
            }
        }.launchIn(lifecycleScope)

        viewModel.bookmarkPageFlow.onEach { isBookmark ->
            if (isBookmark) binding.ivBookmark.setImageResource(R.drawable.ic_bookmarked)
            else binding.ivBookmark.setImageResource(R.drawable.ic_bookmark_border)
        }.launchIn(lifecycleScope)
    }

    override fun setupViews() {
        changeStatusStyle(R.color.gradientThirdStart, false)
        // Bookmarking stays off until a page is shown; displayWebView turns it on and
        // displayHomePage turns it off again.
        binding.ivBookmark.isEnabled = false

        // The shortcuts are laid out in a vertical grid of four columns.
        val shortcutLayoutManager = GridLayoutManager(this, 4, RecyclerView.VERTICAL, false)
        binding.rvShortcut.apply {
            layoutManager = shortcutLayoutManager
            addItemDecoration(GridSpacingItemDecoration(4, 8, false))
            // Both adapters start with empty lists, and the view-model flows fill them later.
            adapter = ShortcutAdapter(this@BrowserActivity, listOf(), onShortcutItemClick)
        }

        binding.rvHistory.apply {
            adapter = HistoryAdapter(this@BrowserActivity, listOf(), onHistoryItemClick)
        }

        bookmarkDialog = BookmarkDialog.newInstance(bookmarkDialogListener)

        setupWebView()
    }

    /**
     * The page load stops, but the WebView's back history is kept. That is why a back press on the
     * home page can return to the WebView.
     */
    private fun displayHomePage() {
        isHomePageDisplay = true
        binding.clWebView.gone()
        binding.clControl.gone()
        binding.clHomePage.visible()
        binding.webView.stopLoading()
        binding.edtSearch.setText(getString(R.string.home_page))
        binding.ivBookmark.isEnabled = false
    }

    private fun displayWebView() {
        isHomePageDisplay = false
        binding.clWebView.visible()
        binding.clControl.visible()
        binding.clHomePage.gone()
        binding.ivBookmark.isEnabled = true
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // Property initializers run when the activity is constructed, so both clients already
        // exist by the time setupViews calls this.
        binding.webView.webViewClient = browserClient
        binding.webView.webChromeClient = chromeClient
        binding.webView.settings.javaScriptEnabled = true
    }

    private fun handleBookmark() {
        // A web view that shows no page has no address to save.
        val url = binding.webView.url ?: return
        val title = binding.webView.title ?: ""
        var iconUrl = "$url/favicon.ico"

        try {
            val urlObject = URL(url)
            iconUrl = "${urlObject.protocol}://${urlObject.host}/favicon.ico"
        } catch (_: MalformedURLException) {
        }

        viewModel.addBookmark(BookmarkEntity(title, url, iconUrl))
    }

    override fun initialize() {
        viewModel.fetchListShortcut()
        viewModel.fetchHistorySearch()
        viewModel.fetchBookmark()
    }

    private val browserClient = object : BrowserClient() {
        // Each page the BrowserClient reports as finished is stored as a history entry with its
        // title, URL and icon.
        override fun onPageFinished(view: WebView, url: String, title: String, iconUrl: String) {
            viewModel.addHistorySearch(PageEntity(title, url, iconUrl))
        }
    }

    private val chromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // While progress is below 100, the search field is overwritten with the WebView's
            // current URL on each update, so redirects show up there. At 100 the progress bar
            // hides.
            if (newProgress < 100) {
                binding.progressLoading.visible()
                binding.edtSearch.setText(binding.webView.url)
            } else {
                binding.progressLoading.gone()
            }
            binding.progressLoading.progress = newProgress
        }
    }

    override fun onBackPressed() {
        // On the home page, a back press returns to the WebView if it has history. Otherwise an
        // interstitial ad is shown, and the activity closes in the ad's callback. On the WebView,
        // a back press walks the page history and then falls back to the home page.
        if (isHomePageDisplay) {
            if (binding.webView.canGoBack()) displayWebView()
            else showBackwardInterstitialAd {
                super.onBackPressed()
            }
        } else {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else displayHomePage()
        }
    }

    override fun setupEventViews() {
        // Enter or D-pad center loads the input on key down. Returning false lets the EditText
        // handle the key as well.
        binding.edtSearch.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER -> {
                        val url = urlInput
                        if (url.isNotEmpty()) {
                            binding.webView.loadUrl(url)
                            hideSoftKeyboard()
                        }
                        // This runs even for empty input, which shows whatever page the WebView
                        // last held.
                        displayWebView()
                    }
                }
            }
            return@setOnKeyListener false
        }

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The clear button is shown only while the field has text.
                if (binding.edtSearch.text.toString().isEmpty()) binding.btnClear.gone()
                else binding.btnClear.visible()
            }

        })

        // This calls the superclass back handling directly, so it skips the home and web logic in
        // onBackPressed and skips the ad.
        binding.btnBack.safeClickListener { super.onBackPressed() }
        binding.btnClear.safeClickListener { binding.edtSearch.setText("") }
        binding.ivBookmark.safeClickListener { handleBookmark() }
        binding.btnHistory.safeClickListener {
            showInterstitialAd {
                // The history is copied into an ArrayList before navigating to the history screen.
                val listHistory = ArrayList(viewModel.listHistory)
                navigator.navigateToHistoryBrowser(listHistory, startActivityForResult)
            }
        }

        binding.btnForward.safeClickListener {
            if (binding.webView.canGoForward()) binding.webView.goForward()
        }

        // This runs the same back logic as the system back key.
        binding.btnRemind.safeClickListener { onBackPressed() }
        binding.btnHomePage.safeClickListener { displayHomePage() }
        binding.btnReload.safeClickListener { binding.webView.reload() }
        binding.ivListBookmark.safeClickListener {
            bookmarkDialog.showDialog(supportFragmentManager, viewModel.listBookmark)
        }
        binding.btnListBookmark.safeClickListener {
            bookmarkDialog.showDialog(supportFragmentManager, viewModel.listBookmark)
        }
    }

    /**
     * The launcher is registered as a property, during construction, before the activity starts.
     * Results that are not RESULT_OK, or that have no "item_history_select" extra, are ignored.
     */
    private val startActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                val historyEntity: PageEntity? = data?.getParcelableExtra("item_history_select")

                if (historyEntity != null) {
                    hideSoftKeyboard()
                    loadWebViewUrl(historyEntity.url)
                }
            }
        }

    private fun loadWebViewUrl(url: String) {
        // This stops any load in progress, shows the new URL in the search field, loads it and
        // switches to the WebView. Every item pick ends up here.
        binding.webView.stopLoading()
        binding.edtSearch.setText(url)
        binding.webView.loadUrl(url)
        displayWebView()
    }

    companion object {
        fun getIntent(activity: Activity): Intent = Intent(activity, BrowserActivity::class.java)
    }

}
