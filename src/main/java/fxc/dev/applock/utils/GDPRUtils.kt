/*
 * Refreshes the user's consent information through Google's User Messaging Platform and shows the
 * consent form when one is needed. getConsentStatus sends the update request. On success, if a
 * form is available, it posts loadForm to the main looper. loadForm then loads the form and shows
 * it only when the status is REQUIRED. Every failure along the way is only logged, so callers get
 * no result or callback.
 */
package fxc.dev.applock.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import timber.log.Timber

object GDPRUtils {
    fun getConsentStatus(activity: Activity) {
        // Request consent info update
        val consentRequestParameters = ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()

        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)

        consentInformation.requestConsentInfoUpdate(
            activity,
            consentRequestParameters,
            {
                // Consent info update success
                if (consentInformation.isConsentFormAvailable) {
                    Timber.d("Request consent info update success")

                    // Posting to the main looper makes the form load on the UI thread.
                    Handler(Looper.getMainLooper()).post {
                        loadForm(activity, consentInformation)
                    }
                } else {
                    Timber.d("Request consent info update: Consent form not available")
                }
            },
            { formError ->
                // Consent info update failure
                Timber.e("Request consent info update failed: ${formError.message}")
            })
    }

    fun loadForm(activity: Activity, consentInformation: ConsentInformation) {
        UserMessagingPlatform.loadConsentForm(activity, { consentForm ->
            Timber.d("Load consent form success: ${consentInformation.consentStatus}")
            // The when has no other branch, so for any other status the loaded form is dropped
            // without being shown.
            when (consentInformation.consentStatus) {
                ConsentInformation.ConsentStatus.REQUIRED ->
                    // Consent is required, so the form is shown here
                    consentForm.show(activity) { formError ->
                        formError?.let {
                            Timber.e("Consent form dismissed error: ${it.message}")
                        }
                    }
            }
        }, { formError ->
            // Consent form error
            Timber.e("Load consent form failed: ${formError.message}")
        })
    }
}
