/*
 * Holds the two serializable states of a receipt gallery screen: a multi-image carousel or one
 * image shown full screen, each with its own back button state.
 */
package com.caltano.platform.feature.bralevo.presentation.gallery

import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A sealed hierarchy lets a `when` over it cover Carousel and FullScreen exhaustively; the
 * SerialName values tag which subclass was encoded.
 */
@Serializable
public sealed class ReceiptSubmissionGalleryContent {
  /**
   * Multi-page scrollable carousel of images.
   *
   * @property selectedImageIndex the index of the selected image
   */
  @Serializable
  @SerialName("Carousel")
  public data class Carousel(
    val backButtonViewState: SwiftlyIconButtonViewState,
    val imageViewStates: List<SwiftlyFullWidthImageViewState>,
    val pageIndicatorViewState: SwiftlyPageIndicatorViewState,
    val selectedImageIndex: Int,
  ) : ReceiptSubmissionGalleryContent()

  /**
   * Keeps only the selected image, with no list, index or page indicator.
   */
  @Serializable
  @SerialName("FullScreen")
  public data class FullScreen(
    val backButtonViewState: SwiftlyIconButtonViewState,
    val selectedImageViewState: SwiftlyFullWidthImageViewState,
  ) : ReceiptSubmissionGalleryContent()
}
