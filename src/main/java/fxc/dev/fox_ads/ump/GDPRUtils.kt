/*
 * Requests a GDPR consent status update through Google's User Messaging Platform and, when a
 * consent form is available and consent is still required, loads and shows it. getConsentStatus
 * starts the flow, and on success it posts loadForm to the main looper. loadForm then shows the
 * form only for REQUIRED status. Failures at each stage are only logged through Timber.
 */
package fxc.dev.fox_ads.ump

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import timber.log.Timber

object GDPRUtils {
    //GDPR
    fun getConsentStatus(activity: Activity) {
        // Marks the user as not under the age of consent for this request.
        val params =
            ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation.requestConsentInfoUpdate(activity, params, {
            // The consent information state was updated.
            // You are now ready to check if a form is available.
            if (consentInformation.isConsentFormAvailable) {
                Timber.d("Request consent info update success")
                // Form loading is queued on the main looper rather than run directly inside the
                // update callback.
                Handler(Looper.getMainLooper()).post {
                    loadForm(activity, consentInformation)
                }
            } else {
                Timber.d("Request consent info update: Consent form not available")
            }
        }, { formError: FormError ->
            Timber.e("Request consent info update failed: " + formError.message)
        })
    }

    // Load the GDPR consent form and show it when consent is required
    fun loadForm(activity: Activity, information: ConsentInformation) {
        UserMessagingPlatform.loadConsentForm(activity, { consentForm ->
            Timber.d("Load consent form success: " + information.consentStatus)
            // For any other status, such as OBTAINED or NOT_REQUIRED, the loaded form is dropped
            // without being shown.
            if (information.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
                consentForm.show(activity) { formError: FormError? ->
                    if (formError != null) {
                        Timber.e("Consent form dismissed error: " + formError.message)
                    }
                }
            }
        }, { formError: FormError ->
            Timber.e("Load consent form failed: " + formError.message)
        })
    }
}
