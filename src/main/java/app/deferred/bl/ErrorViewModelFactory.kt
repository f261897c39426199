@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.deferred.bl

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore.OldSwiftlySelmeTorPreviewKt
import com.caltano.platform.feature.presentation.age_verification.AgeVerificationErrorViewModel
import com.caltano.platform.feature.presentation.age_verification.AndroidAgeVerificationErrorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for the age verification error view model (no-arg constructor)
 * or the recompose lambda of the old circular core preview (int constructor).
 */
internal class ErrorViewModelFactory : Function2<Any?, Any?, Any?> {

    /**
     * This value is fixed by the constructor used: 0 gives the Koin view model definition, 1 gives
     * the preview recompose lambda.
     */
    private val variant: Int

    constructor() {
        variant = 0
    }

    // The argument is ignored; this constructor always selects the preview variant.
    constructor(ignored: Int) {
        variant = 1
    }

    override fun invoke(
        arg1: Any?,
        arg2: Any?
    ) : Any? {
        return when (variant) {
            0 -> {
                // Here the casts sit inside the branch, unlike the other factories, because
                // variant 1 receives a Composer and an Int instead of a Scope.
                val scope: Scope = arg1 as Scope
                val parametersHolder: ParametersHolder = arg2 as ParametersHolder
                AndroidAgeVerificationErrorViewModel(scope.get<AgeVerificationErrorViewModel>(AgeVerificationErrorViewModel::class))
            }

            else -> {
                // The preview path requires a Composer and an Int. The changed flags passed on are
                // computed from the constant 1, not from arg2.
                arg1 as Composer
                arg2 as Int
                OldSwiftlySelmeTorPreviewKt.OldSwiftlySelmeTorPreview(updateChangedFlags(1), arg1)
            }
        }
    }

}
