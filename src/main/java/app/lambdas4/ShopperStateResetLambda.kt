package app.lambdas4

import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountModelState
import com.caltano.platform.util.logger

/** Runs one of two small callbacks, selected by [id]. */
class ShopperStateResetLambda(val id: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? = when (id) {
        // Id 0 only clears updating. Every other id is a tap callback that requires a String
        // argument.
        0 -> (o as UpdateShopperAccountModelState).copy(isUpdating = false)

        else -> {
            o as String
            logger.d { "did tap" }
            Unit
        }
    }
}
