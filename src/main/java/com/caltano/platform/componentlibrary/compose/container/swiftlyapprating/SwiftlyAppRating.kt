/*
 * Starts the Play in-app review flow whenever enabled becomes true, then hands the callback,
 * review manager and context to ReviewCompleteListener, which handles the finished request.
 */
package com.caltano.platform.componentlibrary.compose.container.swiftlyapprating

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManagerFactory
import app.review.ReviewCompleteListener

@Composable
public fun SwiftlyAppRating(
    enabled: Boolean,
    onAppRatingRequested: () -> Unit,
) {
    val updatedEnabled by rememberUpdatedState(enabled)
    val context = LocalContext.current

    // Keyed on the flag, the effect restarts on every change: a false value does nothing, and each
    // return to true requests a new flow.
    LaunchedEffect(updatedEnabled) {
        if (updatedEnabled) {
            val reviewManager = ReviewManagerFactory.create(context)
            val activity = context

            // Request the in-app review flow
            val request = reviewManager.requestReviewFlow()
            // The cast lets ReviewCompleteListener be attached as a Task<Any> completion listener.
            @Suppress("UNCHECKED_CAST")
            (request as Task<Any>).addOnCompleteListener(ReviewCompleteListener(onAppRatingRequested, reviewManager, activity))
        }
    }
}
