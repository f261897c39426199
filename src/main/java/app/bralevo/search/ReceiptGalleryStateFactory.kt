/*
 * Small factories for a Compose state that starts at false and for the gallery's next-tapped
 * intent.
 */
package app.bralevo.search

import androidx.compose.runtime.mutableStateOf
import com.caltano.platform.feature.bralevo.presentation.gallery.ReceiptSubmissionGalleryIntent

internal fun newFalseState() = mutableStateOf(false)

internal fun nextTappedIntent() = ReceiptSubmissionGalleryIntent.OnNextTapped
