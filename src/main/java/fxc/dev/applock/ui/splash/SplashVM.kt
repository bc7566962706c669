/*
 * Holds the splash screen for three seconds, then decides where to go next and publishes that
 * choice through querySplash for the screen to observe. The choice comes from the stored pattern
 * that localRepository provides. The app goes to validation when a non-empty pattern exists and
 * not every permission is granted, and to the main screen otherwise.
 */
package fxc.dev.applock.ui.splash

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fxc.dev.applock.MainApplication
import fxc.dev.applock.base.BaseVM
import fxc.dev.applock.utils.PermissionChecker

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class SplashVM @Inject constructor() : BaseVM() {
    var querySplash = MutableStateFlow<SplashState>(SplashState.Empty)
    var job: Job? = null

    fun fetchData() {
        // Keep the splash screen visible for a fixed time before navigating on
        viewModelScope.launch {
            delay(3000)
            handleNavigateToNextScreen()
        }
    }

    fun handleNavigateToNextScreen() {
        clearJob()
        // The pattern flow keeps emitting, and each new value picks the target again, which is why
        // clearJob cancels any earlier collection before this one starts.
        job = localRepository.getPattern().onEach {
            querySplash.tryEmit(
                if (it?.patternMetadata?.pattern?.isNotEmpty() == true
                    && PermissionChecker.isAllPermissionChecked(
                        MainApplication.instance,
                    )
                    .not()
                ) SplashState.GoToValidation else SplashState.GoToMain
            )
        }.launchIn(viewModelScope)
    }

    fun clearJob() {
        onCleared()
        job?.cancel()
    }
}
