/*
 * Models each reported state of a file crypto task as a sealed type (progress percentage, error
 * message or finished file), so a `when` over it can be exhaustive.
 */
package fxc.dev.applock.common.encryptor

import java.io.File

sealed class CryptoProcess {
    data class Processing(val percentage: Int) : CryptoProcess()
    data class Error(val error: String) : CryptoProcess()
    data class Complete(val file: File) : CryptoProcess()

    companion object {
        fun processing(percentage: Int): CryptoProcess = Processing(percentage)
        /**
         * Unlike the other factories, this returns the Error subtype itself, so callers keep typed
         * access to its message.
         */
        fun error(error: String): Error = Error(error)
        fun complete(file: File): CryptoProcess = Complete(file)
    }
}
