/*
 * Mode-switched callback for a product list: several modes ignore their argument, one copies list
 * state unchanged, one returns its String, and the last logs a tap.
 */
package app.layout2

import androidx.compose.ui.layout.Placeable
import co.touchlab.kermit.Severity
import com.caltano.platform.feature.products.presentation.productlist.ProductListModelState
import com.caltano.platform.ui.componentCore.DateValue
import com.caltano.platform.util.logger

internal class ProductTapLambda(
    val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val scope = p1 as Placeable.PlacementScope
                Unit
            }
            1 -> {
                val state = p1 as ProductListModelState
                // A copy with no changed fields, so the result equals the input but is a separate
                // instance.
                state.copy()
            }
            2 -> {
                val date = p1 as DateValue
                Unit
            }
            3 -> {
                // Returns the same String it received, acting as an identity mapping.
                p1 as String
            }
            else -> {
                val variant = p1 as String
                val log = logger
                val tag = log.tag
                val severity = Severity.Debug
                // The message is only built and sent when the logger's minimum severity is Debug
                // or lower; at Info it is skipped.
                if (log.config.minSeverity.compareTo(severity) <= 0) {
                    log.processLog(severity, tag, null, "did tap item")
                }
                Unit
            }
        }
    }
}
