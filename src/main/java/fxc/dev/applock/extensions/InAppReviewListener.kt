package fxc.dev.applock.extensions

/**
 * Receives the steps of showInAppReview.
 */
interface InAppReviewListener {
    /** The review request has completed, successfully or not. */
    fun onRequestProcessing()

    /** The review flow has ended after a successful request. */
    fun onReviewLaunched()
}
