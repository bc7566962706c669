/*
 * Exposes the stored locked apps as AppInfo items and writes lock changes back. fetchData maps
 * every list the repository flow emits, not only the first, and pushes each result to
 * lockedListAppFlow.
 */
package fxc.dev.applock.ui.lockedapp.locked_apps

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fxc.dev.applock.base.BaseVM
import fxc.dev.applock.data.model.AppInfo
import fxc.dev.applock.data.source.lockedapp.LockedAppEntity
import fxc.dev.applock.utils.PrefUtils

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class LockedAppVM @Inject constructor() : BaseVM() {
    var lockedListAppFlow = MutableSharedFlow<List<AppInfo>>(extraBufferCapacity = 64)

    fun fetchData() {
        localRepository.getLockedApps().onEach { lockedAppEntities ->
            val lockedList = lockedAppEntities.map {
                // Every entry comes from the locked store, so isSelected is always true here. The
                // argument order differs from LockedAppEntity, which takes packageName first.
                AppInfo(it.appName, it.packageName, it.type, true)
            }
            lockedListAppFlow.tryEmit(value = lockedList)
        }.launchIn(viewModelScope)
    }

    /**
     * isSelected is the state to store: true adds the lock, false removes it; unlocking, as in the
     * all-apps list, also turns lock-all off.
     */
    fun itemSelected(appInfo: AppInfo) {
        val entity = LockedAppEntity(appInfo.packageName, appInfo.appName, appInfo.type, )

        if (appInfo.isSelected) localRepository.addLockedApp(entity)
        else {
            PrefUtils.lockAllApps = false
            localRepository.deleteLockedApp(entity)
        }
    }
}
