/*
 * Gives a state-updating function that returns a copy of the incoming carousel model moved one
 * screen forward, with all its other fields kept.
 */
package ageverification.carousel.handlers

import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselModelState
import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselScreen

/** Moves to the screen that follows the current screen of [state]. */
class CarouselNextScreenUpdater(val state: AgeVerificationCarouselModelState) :
  (AgeVerificationCarouselModelState) -> AgeVerificationCarouselModelState {
  /**
   * The next index comes from the constructor's state, not from p1: if that state is on the screen
   * with ordinal 1, p1's copy gets screens[2].
   */
  override fun invoke(p1: AgeVerificationCarouselModelState): AgeVerificationCarouselModelState = p1.copy(
    currentScreen =
      AgeVerificationCarouselScreen.screens[state.currentScreen.ordinal + 1],
  )
}
