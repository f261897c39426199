/*
 * Dispatches on lambdaId. Id 0 copies an account's email and loyalty id into a coupon details
 * state. Any other id draws a filled strip along the bottom edge of a draw scope, using the
 * captured Border's color and its stroke width converted to pixels.
 */
package app.coupons2

import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Density
import com.caltano.platform.componentlibrary.compose.util.Border
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsModelState

// lambdaId picks the behaviour; attachment is the value captured for it.
class BorderDrawer(val attachment: Any?, val lambdaId: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (lambdaId) {
            0 -> {
                val selectedStore = (attachment as ShopperAccount?)

                val attributes = selectedStore?.attributes

                // takeUnless turns an empty email into null, and a null account sets both fields
                // to null.
                return (input as CouponDetailsModelState).copy(shopperAccountEmail = attributes?.email?.takeUnless { it.isEmpty() }, shopperAccountLoyaltyId = attributes?.loyaltyId)
            }

            else -> {
                val height = (attachment as Border)
                val width = (input as DrawScope).run {
                    val density: Density = this@run

                    // Dp times density gives pixels; e.g. 2 dp at density 3 gives a 6 px strip.
                    height.strokeWidth.value * density.density
                }
                // A zero-pixel stroke draws nothing.
                if (width != 0.0f) {

                    val f = 0.0f
                    // Spans the full width from height minus width down to the bottom edge; on a
                    // 100 by 50 canvas with 6 px it covers y 44 to 50.
                    val row = Path().apply {
                        moveTo(f, input.size.height)
                        lineTo(f, input.size.height - width)
                        lineTo(input.size.width, input.size.height - width)
                        lineTo(input.size.width, input.size.height)
                        close()
                    }
                    input.drawPath(row, color = height.color, style = Fill)
                }
                return Unit
            }
        }
    }
}
