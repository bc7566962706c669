/*
 * Lists the states the splash view model can report to SplashActivity.
 */
package fxc.dev.applock.ui.splash

sealed class SplashState{
    object Empty : SplashState()
    object Loading : SplashState()
    object RequireUpdateSDK : SplashState()
    object CreatePattern : SplashState()
    object GoToMain : SplashState()
    object GoToValidation : SplashState()
}
