/*
 * Holds no state; each page needs only its position argument.
 */
package fxc.dev.applock.ui.introduction

import dagger.hilt.android.lifecycle.HiltViewModel
import fxc.dev.applock.base.BaseVM
import javax.inject.Inject

@HiltViewModel
class IntroductionVM @Inject constructor(): BaseVM() {
}
