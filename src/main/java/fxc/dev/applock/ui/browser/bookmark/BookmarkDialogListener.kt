package fxc.dev.applock.ui.browser.bookmark

import fxc.dev.applock.data.source.browser.bookmark.BookmarkEntity

/**
 * Told which bookmark the user tapped in the BookmarkDialog.
 */
interface BookmarkDialogListener {
    fun onBookmarkSelect(item: BookmarkEntity)
}
