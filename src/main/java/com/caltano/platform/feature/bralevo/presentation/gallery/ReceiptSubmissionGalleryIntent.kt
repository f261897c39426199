/*
 * Lists the gallery's user actions as serializable Intent types: full-screen exit, image, next and
 * previous taps as data-free objects, and a scroll that carries its target index.
 */
package com.caltano.platform.feature.bralevo.presentation.gallery

import com.caltano.platform.framework.mvi.Intent
import kotlinx.serialization.Serializable

@Serializable
internal sealed class ReceiptSubmissionGalleryIntent : Intent {

  @Serializable data object OnExitFullScreenTapped : ReceiptSubmissionGalleryIntent()

  @Serializable data object OnImageTapped : ReceiptSubmissionGalleryIntent()

  @Serializable data object OnNextTapped : ReceiptSubmissionGalleryIntent()

  @Serializable data object OnPreviousTapped : ReceiptSubmissionGalleryIntent()

  /**
   * The only intent with a payload, so it is a data class; newIndex holds the item position the
   * gallery scrolled to.
   */
  @Serializable
  data class OnScrolledToItem(val newIndex: Int) : ReceiptSubmissionGalleryIntent()
}
