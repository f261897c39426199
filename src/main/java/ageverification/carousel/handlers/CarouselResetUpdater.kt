package ageverification.carousel.handlers

import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselModelState

/** Kind 0 clears the close-dialog flag, any other kind does nothing. */
class CarouselResetUpdater(val kind: Int) : (Any?) -> Any {
  override fun invoke(p1: Any?): Any = when (kind) {
    // Only the dialog flag changes; the current screen and final flag are kept.
    0 -> (p1 as AgeVerificationCarouselModelState).copy(closeDialog = false)
    else -> Unit
  }
}
