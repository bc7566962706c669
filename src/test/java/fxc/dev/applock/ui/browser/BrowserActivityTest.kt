/*
 * Drives the in-app browser with Robolectric, reaching it as a user does: tap the browser card on
 * the main screen, then build the intent that tap started into a BrowserActivity. The controller
 * from that build is kept so a test can later recreate the same screen. Shared helpers click with
 * the single-click guard reset, type into the search box and press Enter, and report a page as
 * finished through the shadow web view's client. Stored history and bookmarks are read straight
 * from the view model's repository, so each test can check the database alongside what the screen
 * shows.
 */
package fxc.dev.applock.ui.browser

import android.app.Activity
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import fxc.dev.applock.R
import fxc.dev.applock.adapter.browser.HistoryAdapter
import fxc.dev.applock.extensions.SingleClick
import fxc.dev.applock.runApp
import fxc.dev.applock.ui.browser.bookmark.BookmarkDialog
import fxc.dev.applock.ui.browser.history.BHistoryActivity
import fxc.dev.applock.ui.main.MainActivity
import fxc.dev.applock.widgets.dialog.alert.TAlertDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView

// A phone-sized screen, so the home page has room for the history rows below the shortcuts.
@Config(qualifiers = "w360dp-h780dp")
@RunWith(RobolectricTestRunner::class)
class BrowserActivityTest {
    /**
     * Shadow of the test application; its queue of started activities is how the helpers learn
     * which screen a tap opened.
     */
    private val app = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * Set only by openBrowser, so a test must open the browser before it can recreate it through
     * this controller.
     */
    private lateinit var controller: ActivityController<BrowserActivity>

    /** Opens the browser the way the main screen's browser card does. */
    private fun openBrowser(): BrowserActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS) // allowed at the first open; a pending request would outlive the test
        // Main is fully set up so its card listener exists; the browser is never built on its own,
        // so the intent main sends is tested too.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        click(main.binding.mainContent.clBrowser)
        // Takes the next recorded start, and the assertion below fails if the card opened a
        // different screen.
        val started = app.nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, started.component!!.className)
        // The started intent itself is passed in, so any extras the card added reach
        // BrowserActivity.
        controller = Robolectric.buildActivity(BrowserActivity::class.java, started).setup()
        runApp(1000)
        return controller.get()
    }

    private fun click(view: View) {
        // Zeroing the shared last-click time lets taps in one test follow each other without
        // waiting real time for the guard.
        SingleClick.sLastClickTime = 0
        // performClick returns false when no listener is set, so this also catches a view with no
        // click handling.
        assertTrue(view.performClick())
        runApp(500)
    }

    /**
     * The row must already be laid out; the !! fails the test for a position the list has not
     * bound.
     */
    private fun clickRow(list: RecyclerView, position: Int) =
        click(list.findViewHolderForAdapterPosition(position)!!.itemView)

    private fun BrowserActivity.enter(text: String) {
        binding.edtSearch.setText(text)
        // Only an ACTION_DOWN Enter is sent, so the loads asserted after this rely on the search
        // box reacting to the down event alone.
        binding.edtSearch.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        runApp(300)
    }

    private val BrowserActivity.web: ShadowWebView get() = shadowOf(binding.webView)

    /** A page opens in the web view and, as a loaded page does, reports it finished. */
    private fun BrowserActivity.finishPage(url: String) {
        binding.webView.loadUrl(url)
        // A shadow web view does not run page loads, so the client's onPageFinished is called by
        // hand with the same URL; the history tests depend on this callback.
        web.webViewClient.onPageFinished(binding.webView, url)
        runApp(1000)
    }

    /**
     * first() takes the flow's current emission and runBlocking waits for it, giving one snapshot
     * of the stored rows.
     */
    private fun BrowserActivity.history() =
        runBlocking { viewModel.localRepository.getAllHistory().first() }

    private fun BrowserActivity.bookmarks() =
        runBlocking { viewModel.localRepository.getAllBookmark().first() }

    @Test
    fun shortcutTapLoadsItsUrl() {
        val browser = openBrowser()
        // Twelve shortcuts are expected; position 1 is the one whose URL is checked next.
        assertEquals(12, browser.binding.rvShortcut.adapter!!.itemCount)
        clickRow(browser.binding.rvShortcut, 1)
        assertEquals("https://www.youtube.com/", browser.web.lastLoadedUrl)
        assertEquals(View.VISIBLE, browser.binding.clWebView.visibility)
        assertEquals(View.GONE, browser.binding.clHomePage.visibility)
    }

    @Test
    fun typedAddressOrSearchLoadsAndClearShowsOnlyWithText() {
        val browser = openBrowser()
        browser.enter("example.com/news")
        assertEquals("http://example.com/news", browser.web.lastLoadedUrl)
        browser.enter("https://example.org")
        assertEquals("https://example.org", browser.web.lastLoadedUrl)
        // Text with spaces is taken as a search, and each space becomes %20 in the q parameter.
        browser.enter("cats and dogs")
        assertEquals("https://www.google.com/search?q=cats%20and%20dogs", browser.web.lastLoadedUrl)
        // Reserved and non-ASCII characters are encoded as well: & becomes %26, # becomes %23, +
        // becomes %2B and é becomes its UTF-8 bytes %C3%A9, so none of them can split or end the
        // query.
        browser.enter("rock & roll #1+2 café")
        assertEquals("https://www.google.com/search?q=rock%20%26%20roll%20%231%2B2%20caf%C3%A9", browser.web.lastLoadedUrl)

        assertEquals(View.VISIBLE, browser.binding.btnClear.visibility)
        // The clear button is still visible because the box keeps the last typed text; clearing it
        // both empties the box and hides the button.
        click(browser.binding.btnClear)
        assertEquals("", browser.binding.edtSearch.text.toString())
        assertEquals(View.GONE, browser.binding.btnClear.visibility)
    }

    @Test
    fun finishedPageIsListedAndTheHistoryScreenReturnsIt() {
        val browser = openBrowser()
        browser.finishPage("https://example.com/a")
        browser.finishPage("https://example.com/b")
        // History is stored in the order pages finished, oldest first.
        assertEquals(listOf("https://example.com/a", "https://example.com/b"), browser.history().map { it.url })

        // The home page lists them newest first; a tap loads the page.
        browser.enter("cats")
        // A search page is loaded first, so the browser is showing a page when the home button is
        // tapped.
        click(browser.binding.btnHomePage)
        assertEquals(View.VISIBLE, browser.binding.clHistory.visibility)
        // The home list reverses the stored order, so b, which finished last, is row 0.
        assertEquals(listOf("https://example.com/b", "https://example.com/a"),
            (browser.binding.rvHistory.adapter as HistoryAdapter).data.map { it.url })
        clickRow(browser.binding.rvHistory, 0)
        assertEquals("https://example.com/b", browser.web.lastLoadedUrl)

        // The history button of the control bar opens the history screen with the same list.
        click(browser.binding.btnHistory)
        val started = app.nextStartedActivity
        assertEquals(BHistoryActivity::class.java.name, started.component!!.className)
        // The history screen is built from the exact intent the browser started, as openBrowser
        // does for the browser.
        val history = Robolectric.buildActivity(BHistoryActivity::class.java, started).setup().get()
        runApp(500)
        assertEquals(2, history.binding.rvHistory.adapter!!.itemCount)
        // Row 1 of the newest-first list is the older page, a.
        clickRow(history.binding.rvHistory, 1)
        assertTrue(history.isFinishing)
        // Separately built activities are not linked, so the result is read from this shadow and
        // handed to the browser below with the original intent.
        val result = shadowOf(history).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(history).resultCode)

        shadowOf(browser).receiveResult(started, Activity.RESULT_OK, result)
        runApp(300)
        // Loading a rather than b, the last page shown, proves the browser acted on the returned
        // URL.
        assertEquals("https://example.com/a", browser.web.lastLoadedUrl)
    }

    @Test
    fun starAddsThenRemovesTheBookmarkAndTheListLoadsIt() {
        val browser = openBrowser()
        val star = browser.binding.ivBookmark
        // The star is disabled while the home page is showing.
        assertFalse(star.isEnabled)
        // With no bookmarks the list does not open.
        click(browser.binding.btnListBookmark)
        // The bookmark dialog would be added under the tag CustomAlertDialog, so null means the
        // tap did not open it.
        assertEquals(null, browser.supportFragmentManager.findFragmentByTag("CustomAlertDialog"))
        browser.enter("example.com")
        browser.finishPage("http://example.com")

        click(star)
        assertEquals(listOf("http://example.com"), browser.bookmarks().map { it.url })
        // createdFromResId tells which drawable resource the star shows after the tap.
        assertEquals(R.drawable.ic_bookmarked, shadowOf(star.drawable).createdFromResId)

        // The bookmark list opens from the home page; a tap loads the page.
        click(browser.binding.btnHomePage)
        // Back on the home page the star is disabled again, while the stored bookmark remains.
        assertFalse(star.isEnabled)
        click(browser.binding.btnListBookmark)
        val dialog = browser.supportFragmentManager.findFragmentByTag("CustomAlertDialog") as BookmarkDialog
        // Gives the dialog time to build its view before its list is read.
        runApp(300)
        // The web view is moved off the bookmarked URL, so lastLoadedUrl can match only if the row
        // tap loaded it.
        browser.binding.webView.loadUrl("about:blank")
        clickRow(dialog.requireView().findViewById(R.id.rv_link), 0)
        assertEquals("http://example.com", browser.web.lastLoadedUrl)

        // The page loaded from the bookmark is showing again, so the star is enabled and a second
        // tap removes the bookmark.
        click(star)
        assertEquals(0, browser.bookmarks().size)
        assertEquals(R.drawable.ic_bookmark_border, shadowOf(star.drawable).createdFromResId)
    }

    @Test
    fun anOpenBookmarkListSurvivesTurningTheScreen() {
        val browser = openBrowser()
        browser.enter("example.com")
        browser.finishPage("http://example.com")
        click(browser.binding.ivBookmark)
        click(browser.binding.btnHomePage)
        click(browser.binding.btnListBookmark)

        // recreate destroys and rebuilds the activity as a configuration change does; the dialog
        // must come back under the same tag.
        val turned = controller.recreate().get()
        runApp(300)
        assertTrue(turned.supportFragmentManager.findFragmentByTag("CustomAlertDialog") is BookmarkDialog)
    }

    @Test
    fun backWalksPagesThenHomeThenLeaves() {
        val browser = openBrowser()
        browser.enter("example.com/a")
        // The shadow web view keeps its own back list only from pushed entries, so each page is
        // pushed after it loads for goBack to work.
        browser.web.pushEntryToHistory("http://example.com/a")
        browser.enter("example.com/b")
        browser.web.pushEntryToHistory("http://example.com/b")
        // From the home page, a page with back history is shown again.
        click(browser.binding.btnHomePage)
        // Back from the home page brings back the web view instead of stepping back a page.
        browser.onBackPressed()
        assertEquals(View.VISIBLE, browser.binding.clWebView.visibility)

        browser.onBackPressed()
        // goBack on the shadow moves to the previous pushed entry, a.
        assertEquals("http://example.com/a", browser.binding.webView.url)
        assertEquals(View.VISIBLE, browser.binding.clWebView.visibility)
        // With no earlier entry, back falls to the home page; only one more back finishes the
        // activity.
        browser.onBackPressed()
        assertEquals(View.VISIBLE, browser.binding.clHomePage.visibility)
        assertFalse(browser.isFinishing)
        browser.onBackPressed()
        runApp(300)
        assertTrue(browser.isFinishing)
    }

    @Test
    fun clearingHistoryEmptiesIt() {
        val browser = openBrowser()
        browser.finishPage("https://example.com/a")
        click(browser.binding.btnHistory)
        val history = Robolectric.buildActivity(BHistoryActivity::class.java, app.nextStartedActivity)
            .setup().get()
        runApp(500)
        // Each answer opens the confirmation from the trash icon and taps one of its two buttons.
        fun answer(button: Int) {
            click(history.binding.ivTrash)
            val alert = history.supportFragmentManager.findFragmentByTag(TAlertDialog.TAG) as TAlertDialog
            click(alert.requireView().findViewById(button))
            runApp(500)
        }
        // btnRight leaves the history as it was, so the one stored row remains.
        answer(R.id.btnRight)
        assertEquals(1, browser.history().size)
        // btnLeft goes ahead: the table empties and the history list shows no rows.
        answer(R.id.btnLeft)
        assertEquals(0, browser.history().size)
        assertEquals(0, history.binding.rvHistory.adapter!!.itemCount)
    }
}
