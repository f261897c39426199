/*
 * Clears ageVerificationResult on a DealsHomeModelState and sets showSignInRequiredOverlay to the
 * inverse of flag.
 */
package app.updates

import com.caltano.platform.feature.deals.presentation.home.DealsHomeModelState

class FlagToggleUpdate(
    val flag: Boolean
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any =
        (value as DealsHomeModelState).copy(
            ageVerificationResult = null,
            showSignInRequiredOverlay = !flag
        )
}
