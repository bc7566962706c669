/*
 * Context helpers for opening URLs in an external viewer, resolving theme-aware colours and
 * drawables, starting activities by class and showing toasts. They also run the Play in-app review
 * flow, which chains a review request and then a launch, reporting each stage to an optional
 * listener.
 */
package fxc.dev.applock.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.review.ReviewManagerFactory
import timber.log.Timber

fun Context.openWebPage(url: String, noActivityFound: () -> Unit) {
    val fixedUrl = if (!url.startsWith("http://") && !url.startsWith("https://"))
        "http://$url"
    else url
    Timber.d("Open Web Page url = $fixedUrl")
    val webpage: Uri = Uri.parse(fixedUrl)
    val intent = Intent(Intent.ACTION_VIEW, webpage)
    // Checking for a handler first avoids ActivityNotFoundException; when there is none, the
    // caller's callback runs instead.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    } else {
        noActivityFound.invoke()
    }
}

fun Context.getRealColor(@ColorRes colorRes: Int): Int {
    // Passing the theme lets colour resources that refer to theme attributes resolve.
    return resources.getColor(colorRes, theme)
}

@SuppressLint("UseCompatLoadingForDrawables")
fun Context.getRealDrawable(@DrawableRes drawableRes: Int): Drawable {
    return resources.getDrawable(drawableRes, theme)
}

fun <T> Context.intent(clazz: Class<T>) = startActivity(Intent(this, clazz))

fun AppCompatActivity.showInAppReview(listener: InAppReviewListener? = null) {
    val manager = ReviewManagerFactory.create(this)
    val request = manager.requestReviewFlow()
    // Runs once the review request finishes. onRequestProcessing fires whether the request
    // succeeded or failed, but a failed request ends here without onReviewLaunched.
    request.addOnCompleteListener { task ->
        listener?.let { it.onRequestProcessing() }
        if (task.isSuccessful) {
            // We can get the ReviewInfo object
            val reviewInfo = task.result
            val flow = manager.launchReviewFlow(this, reviewInfo)
            flow.addOnSuccessListener {
                // The flow has finished. The API does not indicate whether the user
                // reviewed or not, or even whether the review dialog was shown. Thus, no
                // matter the result, we continue our app flow.
                listener?.let { it.onReviewLaunched() }
            }.addOnFailureListener {
                // A failed launch is reported the same way as a successful one, so the listener
                // cannot tell them apart.
                listener?.let { it.onReviewLaunched() }
            }
        }
    }
}

fun Context.showLongToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

fun Context.showShortToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
