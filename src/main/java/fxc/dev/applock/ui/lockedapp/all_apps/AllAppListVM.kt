/*
 * Builds the all-apps screen's two lists by joining one snapshot of installed apps with one
 * snapshot of locked apps, and writes lock toggles back to the repository. fetchData must run
 * before the list flows carry anything, and it also watches the stored pattern. itemSelected
 * expects the caller to have already flipped isSelected on the item.
 */
package fxc.dev.applock.ui.lockedapp.all_apps

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fxc.dev.applock.MainApplication
import fxc.dev.applock.base.BaseVM
import fxc.dev.applock.constants.Constants
import fxc.dev.applock.data.model.AppInfo
import fxc.dev.applock.data.source.lockedapp.LockedAppEntity
import fxc.dev.applock.utils.PrefUtils

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

@HiltViewModel
class AllAppListVM @Inject constructor() : BaseVM() {
    /**
     * There is no replay, so a collector that subscribes after fetchData emits misses the list;
     * the buffer lets tryEmit succeed without suspending.
     */
    var generalListAppFlow = MutableSharedFlow<List<AppInfo>>(extraBufferCapacity = 64)
    var recommendedListAppFlow = MutableSharedFlow<List<AppInfo>>(extraBufferCapacity = 64)

    /**
     * This is only ever set to true, once a stored pattern with non-empty text is seen.
     */
    var patternCreated: Boolean = false

    fun fetchData() {
        // take(1) on both sources makes combine emit once per fetchData call, so later changes to
        // either source do not rebuild the lists.
        combine(
            localRepository.getLockedApps().take(1),
            getInstalledAppsFlow(MainApplication.instance).take(1)
        ) { lockedApps, installedApps ->
            val generalList = arrayListOf<AppInfo>()
            val recommendedList = arrayListOf<AppInfo>()
            installedApps.forEach { appInfo ->
                appInfo.isSelected = lockedApps.any {
                    it.packageName == appInfo.packageName
                }
                // Apps of type 2 and the recommended packages go to the recommended list
                if (appInfo.type == AppInfo.RECOMMENDED_APP || Constants.RECOMMENDED_PACKAGES.contains(
                        appInfo.packageName
                    )
                ) {
                    recommendedList.add(appInfo)
                } else {
                    generalList.add(appInfo)
                }
            }
            // false sorts before true, so locked apps come first; the sort is stable, so each
            // group keeps its installed order.
            generalListAppFlow.tryEmit(generalList.sortedBy { !it.isSelected })
            recommendedListAppFlow.tryEmit(recommendedList.sortedBy { it.appName })
        }.launchIn(viewModelScope)

        // Unlike the list sources, this flow is not limited to one value and keeps being collected
        // while the view model lives.
        localRepository.getPattern().filterNotNull().onEach { patternEntity ->
            val pattern = patternEntity.patternMetadata.pattern
            if (pattern.isNotEmpty()) {
                patternCreated = true
            }
        }.launchIn(viewModelScope)
    }

    fun itemSelected(appInfo: AppInfo) {
        val entity = LockedAppEntity(appInfo.packageName, appInfo.appName, appInfo.type, )
        if (appInfo.isSelected) {
            localRepository.addLockedApp(entity)
        } else {
            PrefUtils.lockAllApps = false
            localRepository.deleteLockedApp(entity)
        }
    }
}
