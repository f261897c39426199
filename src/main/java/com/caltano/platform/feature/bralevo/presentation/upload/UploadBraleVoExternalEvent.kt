/*
 * Declares the upload screen's outgoing events as a closed set of ExternalEvent cases that can be
 * serialized. Each case has a fixed SerialName, so its encoded type tag stays the same if the
 * Kotlin class is renamed or moved. Static builders return serializers that Java callers can use.
 */
package com.caltano.platform.feature.bralevo.presentation.upload

import com.caltano.platform.framework.mvi.ExternalEvent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
public sealed class UploadBraleVoExternalEvent : ExternalEvent {
  @Serializable
  @SerialName("UploadReceiptBackNavigation")
  public data object UploadReceiptBackNavigation : UploadBraleVoExternalEvent()
  {
      /**
       * JvmStatic lets Java call this without going through the object's INSTANCE field.
       */
      @JvmStatic fun buildObjectSerializer(): KSerializer<*> = kotlinx.serialization.serializer<UploadBraleVoExternalEvent.UploadReceiptBackNavigation>()
  }

  @Serializable
  @SerialName("UploadSuccessCtaGotItNavigation")
  public data class UploadSuccessCtaGotItNavigation(
    val navigateFromGallery: Boolean,
  ) : UploadBraleVoExternalEvent()

  @Serializable
  @SerialName("UploadSuccessRedirectToCashbackWallet")
  public data class UploadSuccessRedirectToCashbackWallet(
    val galleryInStack: Boolean,
  ) : UploadBraleVoExternalEvent()

  @Serializable
  @SerialName("UploadErrorCloseCtaNavigation")
  public data class UploadErrorCloseCtaNavigation(
    val navigateFromGallery: Boolean,
  ) : UploadBraleVoExternalEvent()

  @Serializable
  @SerialName("DidPressSupportEmail")
  public data class DidPressSupportEmail(
    val email: String,
    val subject: String,
    val body: String,
  ) : UploadBraleVoExternalEvent()

  /**
   * A null offerId is allowed and is written as null.
   */
  @Serializable
  @SerialName("DidPressContactSupportFileClaim")
  public data class DidPressContactSupportFileClaim(
    val offerId: String?,
  ) : UploadBraleVoExternalEvent()
    companion object {
        /**
         * Returns the polymorphic sealed serializer, which picks the case from the SerialName tag
         * when decoding.
         */
        @JvmStatic fun buildSerializer(): KSerializer<*> = kotlinx.serialization.serializer<UploadBraleVoExternalEvent>()
    }
}
