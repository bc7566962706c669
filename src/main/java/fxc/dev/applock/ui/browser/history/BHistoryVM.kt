package fxc.dev.applock.ui.browser.history

import dagger.hilt.android.lifecycle.HiltViewModel
import fxc.dev.applock.base.BaseVM
import javax.inject.Inject

@HiltViewModel
class BHistoryVM @Inject constructor() : BaseVM() {

    /**
     * Deletes every stored page of the browser history.
     */
    fun clearHistory() {
        localRepository.deleteAllHistory()
    }
}
