/*
 * Mode 0 clears showInputError on a MiroLorModelState. Mode 1 extracts swiftlyShopperId from a
 * ShopperAccount. Any other mode configures a navigation argument.
 */
package app.functions4

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorModelState

internal class LoyaltyIdMixedLambda(private val mode: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> (value as MiroLorModelState).copy(showInputError = false)
        1 -> (value as ShopperAccount).swiftlyShopperId
        else -> {
            (value as NavArgumentBuilder).type = NavType.StringType
            Unit
        }
    }
}
