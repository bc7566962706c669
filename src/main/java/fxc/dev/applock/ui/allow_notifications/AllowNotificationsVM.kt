/*
 * Hilt-injected view model that adds nothing beyond what BaseVM provides.
 */
package fxc.dev.applock.ui.allow_notifications

import dagger.hilt.android.lifecycle.HiltViewModel
import fxc.dev.applock.base.BaseVM
import javax.inject.Inject

@HiltViewModel
class AllowNotificationsVM @Inject constructor() : BaseVM()
