/*
 * Runs one of five unrelated actions on the receiver, picked by the case index fixed at
 * construction. Each case casts the receiver to the type it works on, so a receiver of any other
 * type throws ClassCastException. Cases 0, 2 and 3 configure the receiver in place and return
 * Unit, while case 1 returns a new deals list state. Any index outside 0 to 3, negative ones
 * included, takes the String case.
 */
package app.priretix.navigation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import app.shopper.session.ShopperSessionRepositoryProvider
import com.caltano.platform.compose.lanrarel.ui.`ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`
import com.caltano.platform.data.auth.firebase.ShopperAccountFirebaseSessionRepository
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListModelState
import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState
import org.koin.core.module.Module

class DealsListDispatchLambda(private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? = when (caseIndex) {
        0 -> {
            (receiver as NavArgumentBuilder).apply { type = NavType.StringType }
            Unit
        }
        // Returns a copy with an empty item list. The receiver itself is unchanged, and its other
        // fields carry over.
        1 -> {
            (receiver as DealsListModelState).copy(items = emptyList())
        }
        2 -> {
            // Sample screen listing every shopping list item variant
            (receiver as LazyListScope).apply {
                // Adds sixteen single-item entries in the order listed, so they take positions 0
                // to 15. None is given a key, so each one is identified by its position.
                item(content = `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.firstSampleItem)
                item(content = `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.secondSampleItem)
                item(content = `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.thirdSampleItem)
                item(content = `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.fourthSampleItem)
                item(content = `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.fifthSampleItem)
                item(content = `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.sixthSampleItem)
                item(content = `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.seventhSampleItem)
                item(content = `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.eighthSampleItem)
                item(content = `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.ninthSampleItem)
                item(content = `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.tenthSampleItem)
                item(content = `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.eleventhSampleItem)
                item(content = `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.twelfthSampleItem)
                item(content = `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.thirteenthSampleItem)
                item(content = `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.fourteenthSampleItem)
                item(content = `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.fifteenthSampleItem)
                item(content = `ComposableSingletons$OldSwiftlyShoppingListItemSampleScreenKt`.sixteenthSampleItem)
            }
            Unit
        }
        3 -> {
            (receiver as Module).apply {
                // Registers a Koin singleton with no qualifier, built by
                // ShopperSessionRepositoryProvider when it is first requested.
                single<ShopperAccountFirebaseSessionRepository>(null, definition = ShopperSessionRepositoryProvider())
            }
            Unit
        }
        // The no-op default of the featured card's (String) -> Unit action
        else -> {
            // The cast is the only work here: a null or non-String receiver throws, and any String
            // returns Unit.
            receiver as String
            Unit
        }
    }
}
