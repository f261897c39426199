/*
 * Builds the deals home body in the same bridge form as the other screens. DealsHomeScreenBody
 * passes the view state through JavaComposeBridge to DealsHomeBody. DealsHomeBody resolves the
 * home view model from the current ViewModelStoreOwner and Koin scope, then draws the store row,
 * the optional tiles and two deals list sections. Tile taps go back as external events to the home
 * model. Deal taps go to the list model whose state holds the tapped item. Each list section
 * collects its own view-state flow rather than reading the home view state.
 */
package app.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.compose.support.ViewModelResolver
import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalList
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.componentlibrary.compose.organism.swiftlyhpreviewcard.SwiftlyHPreviewCard
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListExternalEvent
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListModelState
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListViewModel
import com.caltano.platform.componentlibrary.compose.molecule.swiftlykeytile.SwiftlyValroVan
import com.caltano.platform.componentlibrary.compose.stringSemanticText
import com.caltano.platform.feature.deals.presentation.home.DealsHomeExternalEvent
import com.caltano.platform.feature.deals.presentation.home.DealsHomeViewModelAndroid
import com.caltano.platform.feature.deals.presentation.home.RestrictedDealsValroVanClicked
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyValroVanConfig
import com.caltano.platform.ui.componentCore.SwiftlyValroVanViewState
import com.caltano.platform.feature.deals.presentation.home.DealsHomeViewState
import com.caltano.platform.feature.deals.presentation.home.DefaultDealsHomeViewModel
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.compose.currentKoinScope

/**
 * The deals home: the shopper's store row, the restricted deals and challenges tiles, and the
 * featured deals and the full deals list of its children (a tapped deal is the list's deal
 * selection), in the compiled form that the screen frame calls.
 */
internal val dealsHomeScreenContent: Function4<ColumnScope, DealsHomeViewState, Composer?, Int, Unit> = DealsHomeScreenBody()

internal class DealsHomeScreenBody : Function4<ColumnScope, DealsHomeViewState, Composer?, Int, Unit> {
    override fun invoke(scope: ColumnScope, viewState: DealsHomeViewState, composer: Composer?, changed: Int) {
        val content: @Composable () -> Unit = { DealsHomeBody(viewState) }
        // A non-null composer is required. The scope and changed arguments go unused, and the
        // bridge always gets 1.
        JavaComposeBridge.invoke(content, composer!!, 1)
    }
}

@Composable
private fun DealsHomeBody(viewState: DealsHomeViewState) {
    // The frame's own view model: the same owner and class give the instance that it attached.
    val owner = LocalViewModelStoreOwner.current ?: return
    // Resolution uses CreationExtras.Empty and the composition's current Koin scope. If no
    // ViewModelStoreOwner was present, the function has already returned without drawing anything.
    val home = ViewModelResolver.resolveViewModel(DealsHomeViewModelAndroid::class, owner, CreationExtras.Empty, currentKoinScope())
    // The cast throws ClassCastException if commonViewModel is any other implementation. The store
    // row, tiles and list sections all read child view models from this default model.
    val model = home.commonViewModel as DefaultDealsHomeViewModel
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        AndroidUsersCurrentStoreView(model.usersCurrentStoreViewModel)
        DealsHomeValroVans(viewState, model)
        // Featured deals come first, then the full list, and both share the same section and
        // selection logic.
        DealsListSection(model.featuredDealsListViewModel)
        DealsListSection(model.dealsListViewModel)
    }
}

/**
 * The restricted deals and challenges tiles, each while its flag is on: the restricted deals
 * tile raises the home's restricted deals event, the challenges tile its challenges selection.
 */
@Composable
private fun DealsHomeValroVans(viewState: DealsHomeViewState, model: DefaultDealsHomeViewModel) {
    // listOfNotNull drops each tile whose flag is off, so tiles holds zero, one or two configs in
    // fixed order. For example, with only the challenges flag on, the challenges tile becomes
    // tiles[0] and fills the first slot.
    val tiles = listOfNotNull(
        SwiftlyValroVanConfig(SemanticIcon.Lock, Strings.deals_home_restricted_deals_valrovan.asSemanticText().stringSemanticText()) {
            model.handleExternalEvent(RestrictedDealsValroVanClicked)
        }.takeIf { viewState.shouldShowRestrictedDealsValroVan },
        SwiftlyValroVanConfig(SemanticIcon.Trophy, Strings.deals_home_challenges_valrovan.asSemanticText().stringSemanticText()) {
            model.handleExternalEvent(DealsHomeExternalEvent.DidSelectChallenges)
        }.takeIf { viewState.shouldShowChallengesValroVan },
    )
    // With both flags off, no tile row is drawn at all.
    if (tiles.isEmpty()) return
    // With one tile, second is null and the second tap becomes an empty lambda.
    SwiftlyValroVan(
        SwiftlyValroVanViewState(first = tiles[0], second = tiles.getOrNull(1)),
        onFirstTap = tiles[0].onTap,
        onSecondTap = tiles.getOrNull(1)?.onTap ?: {},
    )
}

/** A deals list child: its headline and its deals, each of which selects its deal when tapped. */
@Composable
internal fun DealsListSection(list: DealsListViewModel) {
    // Starts from the model's current viewState, so the first composition has content before the
    // flow emits.
    val state = list.viewStateFlow.collectAsState(initial = list.viewState).value
    state.headline?.let { SwiftlyHeadline(it) }
    // Skeleton previews go to the stock list. Loaded previews are drawn card by card so that each
    // card gets its own click handler. A null list draws nothing, and any other list kind uses the
    // stock list.
    when (val items = state.verticalListViewState) {
        is SwiftlyVerticalListViewState.Previews -> if (items.isSkeleton) {
            SwiftlyVerticalList(items)
        } else {
            items.headlineViewState?.let { SwiftlyHeadline(it) }
            // Each card's click looks up its deal by card.id.
            items.previewViewStates.forEach { card ->
                SwiftlyHPreviewCard(card, Modifier.clickable { selectDeal(list, card.id) })
            }
        }
        null -> Unit
        else -> SwiftlyVerticalList(items)
    }
}

/**
 * Finds the tapped deal in the list model's state by id and sends DidSelectDeal with that deal's
 * id and related product UPCs. Nothing is sent when items is null or holds no item with that id.
 * The cast checks only the model class, because its type arguments are not checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
private fun selectDeal(list: DealsListViewModel, dealId: String) {
    val model = list as BaseSwiftlyMviModel<DealsListModelState, *, *, *, *>
    // If several items share an id, the first one wins.
    val deal = model.modelState.items?.firstOrNull { it.id == dealId } ?: return
    model.handleExternalEvent(DealsListExternalEvent.DidSelectDeal(deal.id, deal.relatedProductUpcs))
}
