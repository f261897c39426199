/*
 * Seeds a screen's state from its navigation arguments, with kind choosing between store details
 * and the rebates list. Kind 0 copies the store id, flyers flag, fulfillment method and
 * coordinates into the store details state, and reads the login status from the view model's
 * session interactor. Any other kind copies display and fetch modes, headline, screen attributes
 * and store id into the rebates state, builds the empty-state configuration and marks the
 * arguments as applied. Both branches cast the arguments, model and extra to the types their kind
 * expects, so a mismatched pairing throws a ClassCastException.
 */
package app.state.updates

import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsModelStateV2

import com.caltano.platform.feature.priretix.presentation.storedetails.DefaultStoreDetailsViewModelV2
import com.caltano.platform.feature.priretix.presentation.storedetails.StoreDetailsArgumentsV2
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.ui.loyalty.rebates.DefaultRebatesListViewModel
import com.caltano.platform.ui.loyalty.rebates.RebatesListArguments
import com.caltano.platform.ui.loyalty.rebates.RebatesListDataFetchMode
import com.caltano.platform.ui.loyalty.rebates.RebatesListEmptyStateConfig
import com.caltano.platform.ui.loyalty.rebates.RebatesListModelState
import com.caltano.platform.ui.loyalty.rebates.RebatesListState
import com.caltano.platform.util.coordinates.SwiftlyLatLong

/**
 * The constructor values must match kind: store details arguments, view model and coordinates for
 * 0, and rebates list arguments, view model and a nullable store id otherwise.
 */
class StoreDetailsOrRebatesStateUpdater(
    private val arguments: Arguments,
    private val model: BaseSwiftlyMviModel<*, *, *, *, *>,
    private val extra: Any?,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(p1: Any): Any =
        when (kind) {
            0 -> {
                arguments as StoreDetailsArgumentsV2
                // The session interactor is asked on each call, so the fulfillment method follows
                // the login status at the moment the update runs.
                model as DefaultStoreDetailsViewModelV2
                // Extra becomes searchQueryCoordinates. Unauthenticated users always get INSTORE, whatever
                // the argument says. Authenticated users get the argument's method parsed by name,
                // or null when the argument is absent.
                extra as SwiftlyLatLong
                (p1 as StoreDetailsModelStateV2).copy(storeId = arguments.storeId, showFlyersButton = arguments.showFlyersButton, selectedFulfillmentMethod = if (model.sessionInteractor.isAuthenticated()) arguments.fulfillmentMethod?.let { FulfillmentMethod.fromName(it) } else FulfillmentMethod.INSTORE, searchQueryCoordinates = extra)
            }
            else -> {
                // The providers used below are also cast to their Android and implementation
                // classes, so the view model must supply those concrete types or the update
                // throws.
                arguments as RebatesListArguments
                model as DefaultRebatesListViewModel
                // Here extra is the store id and is stored unchanged.
                extra as String?
                p1 as RebatesListModelState

                // A grid empty state given in the arguments always wins. Otherwise one is built
                // only for ByState fetch modes, and every other fetch mode leaves it null, just as
                // it leaves categoryId null. Screen attribute pairs become a map: a later pair
                // wins on a duplicate key, and a missing list gives an empty map.
                p1.copy(
                    dataDisplayMode = arguments.dataDisplayMode,
                    dataFetchMode = arguments.dataFetchMode,
                    emptyStateConfig =
                        RebatesListEmptyStateConfig(
                            showEmptyCarouselBrowseCategoryButton = arguments.emptyStateConfig.showEmptyCarouselBrowseCategoryButton,
                            gridEmptyStateViewState =
                                arguments.emptyStateConfig.gridEmptyStateViewState ?: (arguments.dataFetchMode as? RebatesListDataFetchMode.ByState)?.state?.let { state ->
                                    when (state) {
                                        // The unclaimed (all rebates) state has no built-in empty state.
                                        RebatesListState.UNCLAIMED -> null
                                        // Clipped rebates get a fixed title, description and clip
                                        // icon, with both strings read from the view model's
                                        // string provider.
                                        RebatesListState.CLAIMED ->
                                            SwiftlyEmptyStateViewState(
                                                title = (model.viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(Strings.clipped_coupons_emptystate_title),
                                                text = model.viewModelDependencies.stringProvider.string(Strings.clipped_coupons_emptystate_description),
                                                icon = SemanticIcon.Clip,
                                                iconColor = SemanticColor.TextInputError,
                                            )
                                        // Redeemed rebates share one title and icon, and only the
                                        // description varies.
                                        RebatesListState.REDEEMED ->
                                            SwiftlyEmptyStateViewState(
                                                title = (model.viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(Strings.redeemed_coupons_emptystate_title),
                                                // Description depends on the configured rebate CTA style
                                                text =
                                                    when ((model.viewModelDependencies.appConfigurationProvider as AppConfigurationProviderImpl).loyaltyConfiguration.rebatesConfiguration.rebateCtaStyle.ordinal) {
                                                        // Ordinal 0 uses the general redeemed description, 1
                                                        // the clip-and-scan one and 2 the scan-only one; any
                                                        // other ordinal throws NoWhenBranchMatchedException.
                                                        0 -> (model.viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider).string(Strings.redeemed_coupons_emptystate_description)
                                                        1 -> model.viewModelDependencies.stringProvider.string(Strings.redeemed_coupons_clip_and_scan_empty_state_description)
                                                        2 -> model.viewModelDependencies.stringProvider.string(Strings.redeemed_coupons_scan_only_empty_state_description)
                                                        else -> throw NoWhenBranchMatchedException()
                                                    },
                                                icon = SemanticIcon.RedeemedCoupons,
                                                iconColor = SemanticColor.TextInputError,
                                            )
                                    }
                                },
                        ),
                    categoryId = (arguments.dataFetchMode as? RebatesListDataFetchMode.ByState)?.categoryId,
                    customHeadlineTitle = arguments.headlineTitle,
                    screenAttributes =
                        arguments.screenAttributes
                            ?.list
                            ?.toMap()
                            ?: emptyMap(),
                    storeId = extra,
                    wereArgsInitialised = true,
                )
            }
        }
}
