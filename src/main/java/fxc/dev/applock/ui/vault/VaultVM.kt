package fxc.dev.applock.ui.vault

import dagger.hilt.android.lifecycle.HiltViewModel
import fxc.dev.applock.base.BaseVM
import javax.inject.Inject

/**
 * The vault host screen only reads the purchase state from BaseVM; each page has its own VM.
 */
@HiltViewModel
class VaultVM @Inject constructor() : BaseVM()
