package fxc.dev.common.extension.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// Collects only while the owner's lifecycle is at least minActiveState, restarting on each re-entry.
inline fun <T> Flow<T>.collectIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    crossinline action: suspend (value: T) -> Unit
): Job = owner
    .lifecycleScope
    .launch {
        // Suspends until the owner is destroyed, so the returned Job completes only then.
        owner.repeatOnLifecycle(minActiveState) {
            // Each restart collects anew, so cold flows rerun from the start.
            collect { action(it) }
        }
    }
