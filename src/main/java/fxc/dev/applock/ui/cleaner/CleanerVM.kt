package fxc.dev.applock.ui.cleaner

import dagger.hilt.android.lifecycle.HiltViewModel
import fxc.dev.applock.base.BaseVM
import javax.inject.Inject

/**
 * Shared by the cleaner and its animation screen; both keep their times in PrefUtils and only read
 * the purchase state from BaseVM.
 */
@HiltViewModel
class CleanerVM @Inject constructor() : BaseVM()
