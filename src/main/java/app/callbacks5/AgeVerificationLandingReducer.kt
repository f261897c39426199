/*
 * Chooses by the constructor index i: 0 casts its argument to String and returns Unit, while any
 * other index returns the landing state copied with the help carousel shown.
 */
package app.callbacks5

import com.caltano.platform.feature.presentation.age_verification.AgeVerificationLandingModelState

internal class AgeVerificationLandingReducer(
    private val i: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (i) {
            0 -> {
                p1 as String
                Unit
            }
            else -> (p1 as AgeVerificationLandingModelState).copy(showHelpCarousel = true)
        }
}
