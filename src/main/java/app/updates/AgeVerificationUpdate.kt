package app.updates

import com.caltano.platform.feature.core.ageverification.models.AgeVerifiedResult
import com.caltano.platform.feature.deals.presentation.home.DealsHomeModelState

class AgeVerificationUpdate(
    val ageResult: AgeVerifiedResult,
    val hidden: Boolean
) : Function1<Any?, Any?> {
    /**
     * showSignInRequiredOverlay stores the inverse of hidden, so hidden true stores false.
     */
    override fun invoke(value: Any?): Any =
        (value as DealsHomeModelState).copy(
            ageVerificationResult = ageResult,
            showSignInRequiredOverlay = !hidden
        )
}
