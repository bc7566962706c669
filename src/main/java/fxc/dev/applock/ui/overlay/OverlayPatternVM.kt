/*
 * View model for the lock overlay that runs three pattern flows chosen by a screen type: drawing a
 * new pattern twice, checking the old pattern before replacing it, and validating a drawn pattern
 * with optional fingerprint. fetchInitData has to be called first so the type is set and
 * Initialize is emitted, after which newPatternReceived routes each drawing to the matching path.
 * Results reach the screen only through createPatternFlow and validationPatternFlow. The two dot
 * lists carry the first and repeated drawing between calls, and isOldPatternCorrect stays true
 * once the old pattern matched.
 */
package fxc.dev.applock.ui.overlay

import androidx.lifecycle.viewModelScope

import com.andrognito.patternlockview.PatternLockView
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint

import dagger.hilt.android.lifecycle.HiltViewModel

import fxc.dev.applock.MainApplication
import fxc.dev.applock.base.BaseVM
import fxc.dev.applock.data.source.pattern.PatternDotMetadata
import fxc.dev.applock.data.source.pattern.PatternEntity
import fxc.dev.applock.extensions.convertToPatternDot
import fxc.dev.applock.ui.overlay.state.CreatePatternState
import fxc.dev.applock.ui.overlay.state.ValidationPatternState
import fxc.dev.applock.utils.PatternChecker
import fxc.dev.applock.utils.PrefUtils

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class OverlayPatternVM @Inject constructor() : BaseVM() {
    /**
     * Never reset here, so once the old pattern has matched every later recreatePattern call goes
     * straight to createNewPattern.
     */
    private var isOldPatternCorrect: Boolean = false
    var createPatternFlow: MutableStateFlow<CreatePatternState> =
        MutableStateFlow(CreatePatternState.Empty)
    var validationPatternFlow: MutableStateFlow<ValidationPatternState> =
        MutableStateFlow(ValidationPatternState.Empty)
    /**
     * Identification is started by registerFingerprint and cancelled in onCleared.
     */
    private val fingerprintIdentify = FingerprintIdentify(MainApplication.instance)
    /**
     * While this list is empty, the next drawing in the create path counts as the first one.
     */
    private var firstDrawPattern = ArrayList<PatternLockView.Dot>()
    private var redrawPattern = ArrayList<PatternLockView.Dot>()

    // Screen type: 0 = create, 1 = recreate, 2 and 3 = validation
    private var state: Int = 2

    init {
        fingerprintIdentify.setSupportAndroidL(true)
        fingerprintIdentify.init()
    }

    /**
     * The check runs asynchronously through launchIn in viewModelScope, so the caller gets no
     * result; the outcome arrives as a createPatternFlow value.
     */
    fun recreatePattern(pattern: List<PatternLockView.Dot>) {
        if (!isOldPatternCorrect) {
            val currentPattern = pattern.convertToPatternDot()
            localRepository.getPattern().map { patternEntity ->
                currentPattern.isNotEmpty() && currentPattern == patternEntity?.patternMetadata?.pattern
            }.onEach { isCorrect ->
                if (isCorrect) {
                    isOldPatternCorrect = true
                    createPatternFlow.tryEmit(CreatePatternState.OldPatternCorrect)
                } else {
                    // Empty goes out before OldPatternWrong so a second wrong attempt is a new
                    // value and is not dropped by the state flow.
                    createPatternFlow.tryEmit(CreatePatternState.Empty)
                    // An earlier collector may already have set the flag, in which case no wrong
                    // state is shown.
                    if (!isOldPatternCorrect) {
                        createPatternFlow.tryEmit(CreatePatternState.OldPatternWrong)
                    }
                }
            }.launchIn(viewModelScope)
        } else {
            createNewPattern(pattern)
        }
    }

    fun validationPattern(pattern: List<PatternLockView.Dot>) {
        val currentPattern = pattern.convertToPatternDot()
        // Empty first, while the stored pattern is read, so that a second wrong pattern in a row
        // is a new value (MutableStateFlow drops a value equal to the current one) and shakes too.
        validationPatternFlow.tryEmit(ValidationPatternState.Empty)
        localRepository.getPattern().map { patternEntity ->
            currentPattern.isNotEmpty() && currentPattern == patternEntity?.patternMetadata?.pattern
        }.onEach { isCorrect ->
            if (isCorrect) {
                validationPatternFlow.tryEmit(ValidationPatternState.PatternCorrect)
            } else {
                validationPatternFlow.tryEmit(ValidationPatternState.PatternWrong)
            }
        }.launchIn(viewModelScope)
    }

    fun createNewPattern(pattern: List<PatternLockView.Dot>) {
        // Example: drawing A emits FirstCompleted; drawing B unlike A clears both lists and emits
        // CreatePatternError, so the next drawing is first again; A followed by A saves it.
        if (firstDrawPattern.isEmpty()) {
            setFirstDrawPattern(pattern)
        } else {
            setRedrawnPattern(pattern)
        }
    }

    fun fetchInitData(screenType: Int) {
        this.state = screenType
        if (this.state == 2 || this.state == 3) {
            validationPatternFlow.tryEmit(ValidationPatternState.Initialize)
            // Without the preference or enabled hardware, only Initialize is emitted for
            // validation.
            if (PrefUtils.fingerprintLock && fingerprintIdentify.isHardwareEnable) {
                registerFingerprint()
                validationPatternFlow.tryEmit(ValidationPatternState.FingerprintEnable)
            } else {
                return
            }
        } else {
            createPatternFlow.tryEmit(CreatePatternState.Initialize)
        }
    }

    fun newPatternReceived(pattern: List<PatternLockView.Dot>?) {
        if (pattern == null) return
        // A null pattern or a screen type outside 0 to 3 does nothing.
        when (state) {
            0 -> {
                createNewPattern(pattern)
            }

            1 -> {
                recreatePattern(pattern)
            }

            2 -> {
                validationPattern(pattern)
            }

            3 -> {
                validationPattern(pattern)
            }
        }
    }

    private fun registerFingerprint() {
        // Each callback emits a validation state; the first argument passed to startIdentify is 3.
        fingerprintIdentify.startIdentify(3, object : BaseFingerprint.IdentifyListener {
            override fun onSucceed() {
                validationPatternFlow.tryEmit(ValidationPatternState.FingerprintCorrect)
            }

            override fun onNotMatch(availableTimes: Int) {
                // Empty first, so two non-matches in a row both reach the screen.
                validationPatternFlow.tryEmit(ValidationPatternState.Empty)
                // An availableTimes value of 3 or more is reported as FingerprintError, anything
                // lower as FingerprintWrong.
                if (availableTimes >= 3) {
                    validationPatternFlow.tryEmit(ValidationPatternState.FingerprintError)
                } else {
                    validationPatternFlow.tryEmit(ValidationPatternState.FingerprintWrong)
                }
            }

            // Both failure callbacks lead to the same FingerprintError state.
            override fun onFailed(isStartFailedByDeviceLocked: Boolean) {
                validationPatternFlow.tryEmit(ValidationPatternState.FingerprintError)
            }

            override fun onStartFailedByDeviceLocked() {
                validationPatternFlow.tryEmit(ValidationPatternState.FingerprintError)
            }

        })

    }

    override fun onCleared() {
        super.onCleared()
        fingerprintIdentify.cancelIdentify()
    }

    private fun saveNewCreatedPattern(pattern: List<PatternLockView.Dot>) {
        // Dots are converted to the stored form and wrapped in an entity before the repository
        // saves it.
        val patternMetadata = PatternDotMetadata(pattern.convertToPatternDot())
        val dbPattern = PatternEntity(patternMetadata)
        localRepository.createPattern(dbPattern)
    }

    private fun setFirstDrawPattern(pattern: List<PatternLockView.Dot>) {
        firstDrawPattern.clear()
        firstDrawPattern.addAll(pattern)
        createPatternFlow.tryEmit(CreatePatternState.FirstCompleted)
    }

    private fun setRedrawnPattern(pattern: List<PatternLockView.Dot>) {
        redrawPattern.clear()
        redrawPattern.addAll(pattern)
        // Both lists are converted to the stored dot form before PatternChecker compares them.
        if (PatternChecker.checkPatternsEqual(
                firstDrawPattern.convertToPatternDot(),
                redrawPattern.convertToPatternDot()
            )
        ) {
            // The first drawing is saved; the check above found it equal to the redraw.
            saveNewCreatedPattern(firstDrawPattern)
            createPatternFlow.tryEmit(CreatePatternState.SecondCompleted)
        } else {
            // Clearing both lists makes the next drawing start a fresh first attempt.
            firstDrawPattern.clear()
            redrawPattern.clear()
            createPatternFlow.tryEmit(CreatePatternState.CreatePatternError)
        }

    }
}
