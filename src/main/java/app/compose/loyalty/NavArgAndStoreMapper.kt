/*
 * Groups small callbacks in one class: configuring a navigation argument, turning store DTOs into
 * NearbyStore models, type-checking two input kinds and converting an Offset into an animation
 * vector. Each call casts its Any? input to the type its case expects, so a mismatched input
 * throws ClassCastException. Any index other than 0 to 3 takes the Offset case.
 */
package app.compose.loyalty

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import com.caltano.platform.domain.loyalty.models.nearbystores.NearbyStore
import com.caltano.platform.swiftlyservice.loyalty.model.StoreLocationDto

// Several single-argument callbacks sharing one class; caseIndex selects which one runs.
class NavArgAndStoreMapper(private val caseIndex: Int) : (Any?) -> Any? {
    override operator fun invoke(p: Any?): Any? =
        when (caseIndex) {
            // Declares the argument as a string, which matches reading the challenge id with
            // getString.
            0 -> { p as NavArgumentBuilder; p.type = NavType.StringType; Unit }
            1 -> { p as List<StoreLocationDto>
                // Store order and count are kept. Location joins address1 and address2 with one
                // space, so "12 Main St" and "Unit 4" give "12 Main St Unit 4", and a null
                // address2 gives "12 Main St".
                p.map { store ->
                    NearbyStore(
                        storeId = store.bannerStoreId,
                        storeLocation = "${store.address1}${store.address2?.let { " $it" } ?: ""}",
                        storeDistance = store.distance,
                        storeName = store.name
                    )
                }
            }
            // Cases 2 and 3 only check the input type and return Unit.
            2 -> { p as Boolean; Unit }
            3 -> { p as String; Unit }
            else -> { p as Offset
                // An unspecified offset becomes NaN in both components, while Offset(3f, 5f)
                // becomes AnimationVector2D(3f, 5f).
                with(p) { if (isSpecified) { AnimationVector2D(x, y) } else AnimationVector2D(Float.NaN, Float.NaN) }
            }
        }
}
