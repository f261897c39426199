/*
 * Declares the serializable back-press event that the receipt submission gallery exposes as an
 * ExternalEvent.
 */
package com.caltano.platform.feature.bralevo.presentation.gallery

import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal sealed class ReceiptSubmissionGalleryExternalEvent : ExternalEvent {

  /**
   * SerialName fixes this object's type name in serialized output, so renaming the Kotlin object
   * does not change it.
   */
  @Serializable
  @SerialName("ReceiptSubmissionGalleryDidPressBack")
  data object DidPressBack : ReceiptSubmissionGalleryExternalEvent()
}
