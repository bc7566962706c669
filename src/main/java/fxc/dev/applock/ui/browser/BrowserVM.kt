/*
 * Holds the browser screen's state: a fixed list of shortcut sites, in-memory copies of bookmarks
 * and history kept current from localRepository flows, and a flag saying whether the shown page is
 * bookmarked. fetchBookmark has to be called before addBookmark or addHistorySearch can answer
 * correctly, since both check listBookmark, which stays empty until the bookmark flow emits.
 * History arrives through fetchHistorySearch, is stored in reverse of repository order and is also
 * pushed to queryPageFlow. The UI observes the three flows, and the view model writes to them with
 * tryEmit.
 */
package fxc.dev.applock.ui.browser

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fxc.dev.applock.R
import fxc.dev.applock.base.BaseVM
import fxc.dev.applock.data.model.Shortcut
import fxc.dev.applock.data.source.browser.bookmark.BookmarkEntity
import fxc.dev.applock.data.source.browser.history.PageEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class BrowserVM @Inject constructor() : BaseVM() {
    /**
     * Null until fetchListShortcut runs, which lets observers tell "not loaded" apart from a real
     * list.
     */
    var queryListShortcutFlow: MutableStateFlow<List<Shortcut>?> = MutableStateFlow(null)
    /**
     * With no replay, anything emitted while nothing collects is dropped; the 64-slot buffer only
     * lets tryEmit succeed without suspending when collectors lag.
     */
    var queryPageFlow: MutableSharedFlow<List<PageEntity>> = MutableSharedFlow(extraBufferCapacity = 64)
    /**
     * True means the current page is bookmarked, false means it is not.
     */
    var bookmarkPageFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(extraBufferCapacity = 64)


    var listBookmark = mutableListOf<BookmarkEntity>()
    var listHistory = mutableListOf<PageEntity>()

    /**
     * Toggles the bookmark rather than only adding it, and reports the new state on
     * bookmarkPageFlow before the repository write.
     */
    fun addBookmark(item: BookmarkEntity) {
        if (item.title.isEmpty() || item.url.isEmpty()) {
            return
        }
        // Membership uses BookmarkEntity equality against the cached list, so the result depends
        // on fetchBookmark having already filled it.
        if (listBookmark.contains(item)) {
            bookmarkPageFlow.tryEmit(false)
            localRepository.deleteBookmark(item)
        } else {
            bookmarkPageFlow.tryEmit(true)
            localRepository.insertBookmark(item)
        }
    }

    fun addHistorySearch(item: PageEntity) {
        if (item.title.isEmpty() || item.url.isEmpty()) {
            return
        }
        localRepository.insertHistory(item)
        // Matches on URL alone, so a page whose URL was bookmarked under another title still
        // reports true.
        val exist = listBookmark.firstOrNull { it.url == item.url }
        bookmarkPageFlow.tryEmit(exist != null)
    }

    fun fetchBookmark() {
        // Each emission replaces the whole cache, and collection lasts until viewModelScope is
        // cancelled.
        localRepository.getAllBookmark().onEach { list ->
            listBookmark.clear()
            listBookmark.addAll(list)
        }.launchIn(viewModelScope)
    }

    fun fetchHistorySearch() {
        localRepository.getAllHistory().onEach { list ->
            val listReversed = list.reversed()
            listHistory.clear()
            listHistory.addAll(listReversed)
            queryPageFlow.tryEmit(listReversed)
        }.launchIn(viewModelScope)
    }

    /**
     * Builds the same twelve shortcuts on every call; StateFlow keeps the latest list for new
     * collectors.
     */
    fun fetchListShortcut() {
        val list: MutableList<Shortcut> = ArrayList<Shortcut>()
        list.add(
            Shortcut(
                "Facebook", R.drawable.ic_logo_facebook, "https://facebook.com/"
            )
        )
        list.add(
            Shortcut(
                "Youtube", R.drawable.ic_logo_youtube, "https://www.youtube.com/"
            )
        )
        list.add(
            Shortcut(
                "Vimeo", R.drawable.ic_logo_vimeo, "https://vimeo.com/"
            )
        )
        list.add(
            Shortcut(
                "BuzzVideo", R.drawable.ic_logo_buzz, "https://www.buzzvideos.com/"
            )
        )
        list.add(
            Shortcut(
                "Google", R.drawable.ic_logo_google, "https://www.google.com/"
            )
        )
        list.add(
            Shortcut(
                "SoundClound", R.drawable.ic_logo_soundclound, "https://soundcloud.com/"
            )
        )
        list.add(
            Shortcut(
                "Instagram", R.drawable.ic_logo_instagram, "https://www.instagram.com/"
            )
        )
        list.add(
            Shortcut("IMDB", R.drawable.ic_logo_imbd, "https://www.imdb.com/")
        )
        list.add(
            Shortcut(
                "Twitch", R.drawable.ic_logo_twitch, "https://www.twitch.tv/"
            )
        )
        list.add(
            Shortcut(
                "Fox", R.drawable.ic_logo_fox, "https://video.foxnews.com/"
            )
        )
        list.add(
            Shortcut(
                "Livestream",
                R.drawable.ic_logo_vimeo_livestream,
                "https://livestream.com/watch"
            )
        )
        list.add(
            Shortcut(
                "ESPN", R.drawable.ic_logo_espn, "https://www.espn.com/"
            )
        )
        queryListShortcutFlow.tryEmit(list)
    }
}
