/*
 * Picks one of three actions by caseIndex. Index 0 turns ResolvedImages into a list of
 * IdentifiableImageSource. Index 1 copies a CouponDetailsModelState with the captured offer as its
 * coupon details. Any other index places a captured Placeable inside the PlacementScope passed as
 * p1 and returns Unit.
 */
package app.cashback.suppliers

import androidx.compose.ui.layout.Placeable
import com.caltano.platform.framework.image.ResolvedImages
import com.caltano.platform.presentation.ads.IdentifiableImageSource
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsModelState
import com.caltano.platform.ui.loyalty.coupons.model.StatefulClippableOffer

public class ImageSourceMapper(
    private val captured: Any?,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // Both optional callback arguments are passed as null. The callback runs once per
                // image, in list order, before that image's source is built; an empty image list
                // gives an empty result and no calls.
                val onImage = captured as Function3<String, Function1<Boolean, Unit>?, Function0<Unit>?, Unit?>
                // Reports each resolved image to the callback and maps it to a raw image source
                return (p1 as ResolvedImages).images.map { image ->
                    onImage(
                        image.id,
                        null,
                        null,
                    )
                    IdentifiableImageSource(
                        id = image.id,
                        imageSource = SwiftlyImageSource.Raw(
                            data = image.bytes,
                        ),
                    )
                }
            }
            1 -> {
                return (p1 as CouponDetailsModelState).copy(
                    couponDetails = captured as StatefulClippableOffer,
                )
            }
            else -> {
                // place is only reachable inside a PlacementScope, hence the with block; x 0 and y
                // 0 put the child at the parent's origin.
                with(p1 as Placeable.PlacementScope) {
                    (captured as Placeable).place(
                        x = 0,
                        y = 0,
                    )
                }
                return Unit
            }
        }
    }
}
