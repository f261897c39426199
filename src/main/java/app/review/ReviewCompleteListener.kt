/*
 * Completes an in-app review request. onFinished runs first whether or not the task succeeded; a
 * successful result then launches the review flow, while a failure is only logged at debug level.
 */
package app.review

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.caltano.platform.util.logger

class ReviewCompleteListener(
    private val onFinished: () -> Unit,
    private val reviewManager: ReviewManager,
    private val context: Context
) : OnCompleteListener<Any> {
    override fun onComplete(request: Task<Any>) {
        onFinished()
        if (request.isSuccessful) {
            // Throws ClassCastException unless context is an Activity.
            reviewManager.launchReviewFlow(context as Activity, request.result as ReviewInfo)
        } else {
            logger.d { "Could not launch review flow: ${request.exception}" }
        }
    }
}
