/*
 * Defines the closed set of progress states for a vault job: start, file counts, percent and
 * finish.
 */
package fxc.dev.applock.ui.vault

sealed class VaultState {
    object Start : VaultState()
    data class FileCompleted(val totalFileCompleted:Int,val totalFile: Int) : VaultState()
    data class Processing(val percent: Int) : VaultState()
    object Finished : VaultState()
}
