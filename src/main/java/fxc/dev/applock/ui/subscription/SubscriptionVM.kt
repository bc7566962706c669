/*
 * Hilt view model for the subscription screen that adds nothing to BaseVM.
 */
package fxc.dev.applock.ui.subscription

import dagger.hilt.android.lifecycle.HiltViewModel

import fxc.dev.applock.base.BaseVM

import javax.inject.Inject

@HiltViewModel
class SubscriptionVM @Inject constructor(): BaseVM()
