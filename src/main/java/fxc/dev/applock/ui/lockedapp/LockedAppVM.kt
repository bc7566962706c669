package fxc.dev.applock.ui.lockedapp

import dagger.hilt.android.lifecycle.HiltViewModel
import fxc.dev.applock.base.BaseVM
import javax.inject.Inject

/**
 * The lock-apps host screen only reads the purchase state from BaseVM; each list has its own VM.
 */
@HiltViewModel
class LockedAppVM @Inject constructor() : BaseVM()
