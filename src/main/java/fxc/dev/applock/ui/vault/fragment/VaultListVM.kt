/*
 * Relays vault media lists and removal progress from the repository to the UI through two shared
 * flows. Each public call collects a repository flow in viewModelScope and re-emits every item
 * with tryEmit, so collection ends when the view model is cleared.
 */
package fxc.dev.applock.ui.vault.fragment

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fxc.dev.applock.base.BaseVM
import fxc.dev.applock.common.encryptor.CryptoProcess
import fxc.dev.applock.constants.MediaType
import fxc.dev.applock.data.repository.VaultRepository
import fxc.dev.applock.data.source.vault.VaultMediaEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class VaultListVM @Inject constructor() : BaseVM() {

    @Inject
    lateinit var vaultRepository: VaultRepository

    // Buffered so tryEmit succeeds without a suspended collector
    var vaultListFlow = MutableSharedFlow<List<VaultMediaEntity>>(extraBufferCapacity = 64)

    var removeVaultFlow = MutableSharedFlow<CryptoProcess>(extraBufferCapacity = 64)

    /**
     * Each call starts another collector, so calling it repeatedly sends several lists into the
     * same shared flow.
     */
    fun fetchData(mediaType: MediaType) {
        vaultRepository.getVaults(mediaType).onEach {
            vaultListFlow.tryEmit(it)
        }.launchIn(viewModelScope)
    }


    fun removeMediaFromVault(vaultMediaEntity: VaultMediaEntity) {
        vaultRepository.removeMediaFromVault(vaultMediaEntity).onEach {
            removeVaultFlow.tryEmit(it)
        }.launchIn(viewModelScope)
    }

}
