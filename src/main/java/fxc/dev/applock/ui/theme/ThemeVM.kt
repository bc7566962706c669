package fxc.dev.applock.ui.theme

import dagger.hilt.android.lifecycle.HiltViewModel
import fxc.dev.applock.base.BaseVM
import javax.inject.Inject

/**
 * The theme screen keeps its choice in PrefUtils and only reads the purchase state from BaseVM.
 */
@HiltViewModel
class ThemeVM @Inject constructor() : BaseVM()
