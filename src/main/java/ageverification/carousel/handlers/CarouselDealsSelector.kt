package ageverification.carousel.handlers

import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselModelState
import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselScreen

/** Kind 0 shows the deals screen and closes the dialog, any other kind does nothing. */
class CarouselDealsSelector(val kind: Int) : (Any?) -> Any {
  override fun invoke(p1: Any?): Any = when (kind) {
    // Showing Deals clears isFinalScreen and sets closeDialog in one copy, so no half-updated
    // state is emitted.
    0 ->
      (p1 as AgeVerificationCarouselModelState).copy(
        currentScreen = AgeVerificationCarouselScreen.Deals,
        isFinalScreen = false,
        closeDialog = true,
      )
    else -> Unit
  }
}
