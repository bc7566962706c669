// Stand-in for com.wei.android.lib:fingerprintidentify (FingerprintIdentify), a library not served
// by any registry: only the members the app uses. It hands on to the platform's FingerprintManager.
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

@SuppressWarnings("deprecation")
public class FingerprintIdentify {
    private final Context context;
    private FingerprintManager fingerprintManager;
    private CancellationSignal cancellationSignal;
    private boolean supportAndroidL = false;

    public FingerprintIdentify(Context context) {
        this.context = context;
    }

    /** Kept for the library's API; every supported version (API 24 and up) uses FingerprintManager. */
    public void setSupportAndroidL(boolean supportAndroidL) {
        this.supportAndroidL = supportAndroidL;
    }

    /** Looks up the platform's fingerprint service; none on devices without a sensor. */
    public void init() {
        if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        }
    }

    /** True when the device has a working fingerprint sensor. */
    public boolean isHardwareEnable() {
        try {
            return fingerprintManager != null && fingerprintManager.isHardwareDetected();
        } catch (SecurityException e) {
            return false;
        }
    }

    /** True when at least one finger is registered. */
    public boolean isRegisteredFingerprint() {
        try {
            return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    public boolean isFingerprintEnable() {
        return isHardwareEnable() && isRegisteredFingerprint();
    }

    /**
     * Listens for fingers until one matches, maxAvailableTimes fingers did not, or the sensor
     * fails. Without a sensor or a registered finger it fails at once.
     */
    public void startIdentify(final int maxAvailableTimes, final BaseFingerprint.IdentifyListener listener) {
        if (!isFingerprintEnable()) {
            listener.onFailed(false);
            return;
        }
        cancelIdentify();
        final CancellationSignal signal = new CancellationSignal();
        cancellationSignal = signal;
        final boolean[] started = {false};
        final int[] notMatched = {0};
        FingerprintManager.AuthenticationCallback callback = new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                started[0] = true;
                listener.onSucceed();
            }

            @Override
            public void onAuthenticationFailed() {
                started[0] = true;
                notMatched[0]++;
                if (notMatched[0] >= maxAvailableTimes) {
                    signal.cancel();
                    listener.onFailed(false);
                } else {
                    listener.onNotMatch(maxAvailableTimes - notMatched[0]);
                }
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // A cancel asked for by this class is not a failure.
                if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED && signal.isCanceled()) return;
                boolean locked = errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                        || errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT;
                if (locked && !started[0]) {
                    listener.onStartFailedByDeviceLocked();
                } else {
                    listener.onFailed(locked);
                }
            }
        };
        try {
            fingerprintManager.authenticate(null, signal, 0, callback, null);
        } catch (SecurityException e) {
            listener.onFailed(false);
        }
    }

    /** Stops listening for fingers. */
    public void cancelIdentify() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }
}
