package fxc.dev.applock.ui.permission

import dagger.hilt.android.lifecycle.HiltViewModel
import fxc.dev.applock.base.BaseVM
import javax.inject.Inject

/**
 * The permission screen reads only the purchase state, which BaseVM gives.
 */
@HiltViewModel
class PermissionVM @Inject constructor() : BaseVM()
