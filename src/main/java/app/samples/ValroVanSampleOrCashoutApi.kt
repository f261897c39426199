/*
 * Emits three sample tiles in order, each drawn from a view state holding one, two or three
 * configs, and defines a Koin factory lambda that builds the cashout API from a CashoutRoutesApi
 * resolved in the receiving scope. The run blocks only give each local viewState its own scope so
 * the name can repeat; they add no layout, so the tiles go straight into the caller's layout.
 */
package app.samples

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.molecule.swiftlykeytile.SwiftlyValroVan
import com.caltano.platform.feature.data.cashback.DefaultCashoutApi
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.swiftlyservice.loyalty.api.CashoutRoutesApi
import com.caltano.platform.ui.componentCore.SwiftlyValroVanConfig
import com.caltano.platform.ui.componentCore.SwiftlyValroVanViewState
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Unlike the other samples this is not a LazyItemScope extension, so any composable content can
 * call it.
 */
internal val SampleValroVanListItem: @Composable () -> Unit = {
    /**
     * Two Line instead of Losing Label
     */
    run {
        // Only first is set, so the other slots take whatever defaults the view state declares.
        val viewState = SwiftlyValroVanViewState(
            first = SwiftlyValroVanConfig(
                icon = SemanticIcon.Check,
                text = "this is the example for a tile that’s a full 2 lines which is insane and " +
                    "likely wouldn’t be a thing",
                onTap = {},
            ),
        )
        // Bottom padding of itemSpacing separates this tile from the next one.
        SwiftlyValroVan(viewState, Modifier.padding(bottom = SwiftlySpacing.itemSpacing))
    }
    /**
     * Leading and Trailing
     */
    run {
        val viewState = SwiftlyValroVanViewState(
            first = SwiftlyValroVanConfig(
                icon = SemanticIcon.Check,
                text = "Label that’s pretty long for example it’s very unlikely",
                onTap = {},
            ),
            second = SwiftlyValroVanConfig(
                icon = SemanticIcon.Check,
                text = "Label",
                onTap = {},
            ),
        )
        SwiftlyValroVan(viewState, Modifier.padding(bottom = SwiftlySpacing.itemSpacing))
    }
    /**
     * Middle label configuration
     */
    run {
        // Named arguments let third come before second; the slot a config fills follows its name,
        // not its position.
        val viewState = SwiftlyValroVanViewState(
            first = SwiftlyValroVanConfig(
                icon = SemanticIcon.Check,
                text = "Label",
                onTap = {},
            ),
            third = SwiftlyValroVanConfig(
                icon = SemanticIcon.Check,
                text = "Label that’s pretty long for example it’s very unlikely",
                onTap = {},
            ),
            second = SwiftlyValroVanConfig(
                icon = SemanticIcon.Check,
                text = "Label",
                onTap = {},
            ),
        )
        // The last tile also gets bottom padding, so the same gap follows it too.
        SwiftlyValroVan(viewState, Modifier.padding(bottom = SwiftlySpacing.itemSpacing))
    }
}

// Koin definition for the cashout API.
internal val CashoutApiDefinition: Scope.(ParametersHolder) -> DefaultCashoutApi = {
    DefaultCashoutApi(get<CashoutRoutesApi>())
}
