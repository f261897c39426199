package ageverification.carousel.handlers

import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState
import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselModelState
import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselScreen

/** Kind 0 jumps to the last carousel screen, kind 1 clears the verifying flag, any other kind does nothing. */
class CarouselPageUpdater(val kind: Int) : (Any?) -> Any {
  override fun invoke(p1: Any?): Any = when (kind) {
    // The last screen and isFinalScreen are set in one copy, so they never disagree.
    0 ->
      (p1 as AgeVerificationCarouselModelState).copy(
        currentScreen =
          AgeVerificationCarouselScreen.screens[AgeVerificationCarouselScreen.screens.lastIndex],
        isFinalScreen = true,
      )
    // Kind 1 works on a different state type; other kinds return Unit unchanged.
    1 -> (p1 as CodeVerificationModelState).copy(isVerifying = false)
    else -> Unit
  }
}
