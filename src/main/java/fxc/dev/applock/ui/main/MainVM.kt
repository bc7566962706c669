/*
 * Locks every installed app in the local repository and, after a delay, relays the stored pattern
 * and the locked app list to observers through shared flows. All collection runs in
 * viewModelScope, so it stops when the view model is cleared.
 */
package fxc.dev.applock.ui.main

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fxc.dev.applock.MainApplication
import fxc.dev.applock.base.BaseVM
import fxc.dev.applock.data.model.AppInfo
import fxc.dev.applock.data.source.lockedapp.LockedAppEntity

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class MainVM @Inject constructor() : BaseVM() {
    /**
     * Becomes true once a non-empty stored pattern is seen; nothing here resets it.
     */
    var patternCreated = false
    /**
     * Without replay, observers that subscribe after an emit miss it, and the 64-slot buffer lets
     * tryEmit return at once.
     */
    var checkPatternFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 64)
    var queryUpdateApp = MutableSharedFlow<Boolean>(extraBufferCapacity = 64)
    var lockedListAppFlow = MutableSharedFlow<List<LockedAppEntity>>(extraBufferCapacity = 64)

    fun lockAllApps() {
        getInstalledAppsFlow(MainApplication.instance)
            .onEach {
                it.forEach {
                    // Each app in every emitted list is saved as its own locked entry.
                    localRepository.addLockedApp(LockedAppEntity(it.packageName, it.appName, it.type))
                }
            }
            .launchIn(viewModelScope)
    }

    fun fetchLockedApps() {
        Handler(Looper.getMainLooper()).postDelayed({
            localRepository.getPattern().filterNotNull().onEach { patternEntity ->
                val pattern = patternEntity.patternMetadata.pattern
                if (pattern.isNotEmpty()) {
                    patternCreated = true
                    checkPatternFlow.tryEmit(Unit)
                }
            }.launchIn(viewModelScope)

            // Each list is passed on reversed, so [A, B, C] reaches observers as [C, B, A].
            localRepository.getLockedApps().onEach { list ->
                lockedListAppFlow.tryEmit(list.reversed())
            }.launchIn(viewModelScope)
        }, 500)
    }
}
