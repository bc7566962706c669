// Stand-in for com.wei.android.lib:fingerprintidentify (base.BaseFingerprint), a library not
// served by any registry: only the members the app uses.
package com.wei.android.lib.fingerprintidentify.base;

public abstract class BaseFingerprint {
    /** Told how a fingerprint identification ends. */
    public interface IdentifyListener {
        /** A registered finger matched. */
        void onSucceed();

        /** A finger did not match; availableTimes tries are left. */
        void onNotMatch(int availableTimes);

        /** Identification stopped: no tries left, an error, or (isDeviceLocked) a lockout. */
        void onFailed(boolean isDeviceLocked);

        /** Identification could not start because the sensor is locked out. */
        void onStartFailedByDeviceLocked();
    }
}
