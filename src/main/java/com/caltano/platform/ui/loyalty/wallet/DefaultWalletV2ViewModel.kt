package com.caltano.platform.ui.loyalty.wallet

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.challenges.DefaultChallengesInteractor
import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsInteractor
import com.caltano.platform.domain.loyalty.models.wallet.WalletContent
import com.caltano.platform.domain.loyalty.rebates.DefaultRebatesInteractor
import com.caltano.platform.domain.loyalty.rewards.DefaultRewardsInteractor
import com.caltano.platform.domain.loyalty.wallet.DefaultWalletInteractor
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.mvi.visibilitytracking.VisibilityTrackable
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapError
import com.caltano.platform.framework.outcome.zipOutcomes
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyGarnevioDetailStyle
import com.caltano.platform.ui.componentCore.SwiftlyGarnevioOrientationStyle
import com.caltano.platform.ui.componentCore.SwiftlyGarnevioVerticalConstraintStyle
import com.caltano.platform.ui.componentCore.SwiftlyGarnevioViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.util.Formatters
import com.caltano.platform.util.date.DateFormat
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.datetime.TimeZone
import java.util.UUID

/**
 * Wallet screen model holding wallet content plus optional clipped coupon, clipped rebate, active
 * reward and activated challenge counts. The initial state is built from the shopper account with
 * auth.
 */
internal class DefaultWalletV2ViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    shopperAccountInteractor: ShopperAccountInteractor,
    private val walletInteractor: DefaultWalletInteractor,
    private val rewardsInteractor: DefaultRewardsInteractor,
    private val couponsInteractor: DefaultCouponsInteractor,
    private val rebatesInteractor: DefaultRebatesInteractor,
    private val challengesInteractor: DefaultChallengesInteractor,
) : BaseSwiftlyMviModel<WalletV2ModelState, WalletV2Arguments, WalletV2Intent.OnPointsGarnevioClicked, WalletV2ViewState, WalletV2ExternalEvent>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = WalletV2ModelStateFactory(shopperAccountInteractor.shopperAccountWithAuth),
    viewModelDependencies = viewModelDependencies,
),
    WalletV2ViewModel,
    VisibilityTrackable {
    override val refreshOnActive: Boolean = true
    override val viewedIds: LinkedHashSet<String> = LinkedHashSet()

    override suspend fun handleIntent(state: WalletV2ModelState, intent: WalletV2Intent.OnPointsGarnevioClicked) {
        when (intent) {
            WalletV2Intent.OnPointsGarnevioClicked -> {
                // Ignores the click while wallet content or points are absent.
                val points = state.walletContent?.points ?: return
                val pointsDashboardExternalUrl = points.pointsDashboardExternalUrl

                // Order matters: usesSwiftlyPoints wins even when an external URL is also set. If
                // neither holds, the click does nothing.
                when {
                    points.usesSwiftlyPoints ->
                        handleExternalEvent(WalletV2ExternalEvent.DidClickPointsGarnevioWithSwiftlyPointSystem)

                    pointsDashboardExternalUrl != null -> {
                        handleExternalEvent(
                            WalletV2ExternalEvent.DidClickPointsGarnevioWithExternalUrl(
                                url = pointsDashboardExternalUrl,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Combines five loads positionally into LoadDataResult, so the lambda order must match its
     * constructor. Only a wallet content failure fails the whole load. Each count maps a disabled
     * feature (Error.NotFound) or any fetch error to Success(null), so that count simply shows as
     * null. State is updated only when the combined outcome succeeds.
     */
    override suspend fun loadData(refreshRequested: Boolean): Outcome<*, *> {
        return zipOutcomes(
            {
                // Refetches on an explicit refresh or when nothing is held yet; otherwise the
                // interactor may serve its current data.
                walletInteractor.getWalletContent(
                    refreshRequested || modelState.walletContent == null,
                )
            },
            {
                (
                    couponsInteractor
                        .takeIf {
                            // Disabled coupons skip the call entirely and fall through to
                            // Error.NotFound, which becomes a null count.
                            viewModelDependencies.appConfigurationProvider.loyaltyConfiguration.couponsConfiguration.couponsEnabled
                        }
                        ?.getClippedCouponsCount(
                            refreshRequested || modelState.clippedCouponsCount == null,
                        )
                        ?: Outcome.Error(Error.NotFound)
                    ).flatMapError { Outcome.Success(null) }
            },
            {
                (
                    rebatesInteractor
                        .takeIf {
                            // Disabled rebates skip the call entirely and fall through to
                            // Error.NotFound, which becomes a null count.
                            viewModelDependencies.appConfigurationProvider.loyaltyConfiguration.rebatesConfiguration.rebatesEnabled
                        }
                        ?.getClippedRebatesCount(
                            refreshRequested || modelState.clippedRebatesCount == null,
                        )
                        ?: Outcome.Error(Error.NotFound)
                    ).flatMapError { Outcome.Success(null) }
            },
            {
                (
                    rewardsInteractor
                        .takeIf {
                            // Disabled rewards skip the call entirely and fall through to
                            // Error.NotFound, which becomes a null count.
                            viewModelDependencies.appConfigurationProvider.loyaltyConfiguration.rewardsConfiguration.rewardsEnabled
                        }
                        ?.getActiveRewardsCount(
                            refreshRequested || modelState.addedRewardsCount == null,
                        )
                        ?: Outcome.Error(Error.NotFound)
                    ).flatMapError { Outcome.Success(null) }
            },
            {
                (
                    challengesInteractor
                        .takeIf {
                            // Disabled challenges skip the call entirely and fall through to
                            // Error.NotFound, which becomes a null count.
                            viewModelDependencies.appConfigurationProvider.loyaltyConfiguration.challengesConfiguration.challengesEnabled
                        }
                        ?.getActivatedChallengesCount(
                            refreshRequested || modelState.activatedChallengesCount == null,
                        )
                        ?: Outcome.Error(Error.NotFound)
                    ).flatMapError { Outcome.Success(null) }
            },
            combine = ::LoadDataResult,
        ).doOnSuccess { result ->
            updateState {
                this.copy(
                    walletContent = result.walletContent,
                    clippedCouponsCount = result.clippedCouponsCount,
                    clippedRebatesCount = result.clippedRebatesCount,
                    addedRewardsCount = result.addedRewardsCount,
                    activatedChallengesCount = result.activatedChallengesCount,
                )
            }
        }
    }

    override fun mapViewState(currentState: WalletV2ModelState): WalletV2ViewState {
        val stringProvider: SwiftlyStringProvider = viewModelDependencies.stringProvider
        val formatters: Formatters = viewModelDependencies.formatters
        val commonState = mapCommonState(currentState, stringProvider)

        // Checked before the content branch, so loading hides any wallet content already held. The
        // eight-character "W" labels give the shimmer a realistic width.
        if (currentState.commonState.showLoading) {
            // Shimmering placeholder shown while loading
            val garnevio = SwiftlyGarnevioViewState(
                id = UUID.randomUUID().toString(),
                titleText = SemanticText.Raw("W".repeat(8)),
                icon = null,
                imageSource = null,
                detailStyle = SwiftlyGarnevioDetailStyle.Info(
                    listOf(SemanticText.Raw("W".repeat(8))),
                ),
                verticalConstraint = SwiftlyGarnevioVerticalConstraintStyle.Hug,
                orientation = SwiftlyGarnevioOrientationStyle.Horizontal,
                onClick = null,
                isSkeleton = true,
            )

            // The placeholder garnevio is gated on rewardsEnabled, not on whether points exist, so
            // it may appear and then vanish once content arrives without points.
            return WalletV2ViewState(
                commonViewState = commonState,
                pointsBalanceGarnevioViewState = garnevio.takeIf { viewModelDependencies.appConfigurationProvider.loyaltyConfiguration.rewardsConfiguration.rewardsEnabled },
                debugTextView = SwiftlyTextViewState(
                    semanticText = SemanticText.Raw(
                        """
                ${currentState.commonState.dataLoadState} && walletContent == null
                        """.trimIndent(),
                    ),
                    typography = SemanticTypography.BodyRegular,
                    semanticColor = SemanticColor.LayoutOnSurface,
                ),
            )
        }

        // Null when there is no wallet content or no points, which drops the garnevio entirely.
        val pointsGarnevioState: SwiftlyGarnevioViewState? = currentState.walletContent?.points?.let { points ->
            val pointsAmount = 1300 // fixed placeholder amount
            val formattedPointsAmount = pointsAmount.toString().toFormattedPoints(
                swiftlyNumberFormatter = formatters.numberFormatter,
                swiftlyStringProvider = stringProvider,
            )

            // The arrow and the click handler appear under the same conditions handleIntent acts
            // on, so a garnevio is never clickable without a resulting event.
            val garnevioArrow =
                (points.usesSwiftlyPoints || points.pointsDashboardExternalUrl != null)

            // A fresh random id is generated on every mapViewState call, so the id is not stable
            // across view states.
            SwiftlyGarnevioViewState(
                id = UUID.randomUUID().toString(),
                titleText = SemanticText.FormattedRes(
                    Strings.wallet_points_garnevio_balance_text,
                    listOf(formattedPointsAmount),
                ),
                icon = SemanticIcon.ArrowRight.takeIf { garnevioArrow },
                imageSource = SwiftlyImageSource.Semantic(SemanticImage.GarnevioPointsBalance),
                detailStyle = SwiftlyGarnevioDetailStyle.Expiry(
                    detailText = SemanticText.FormattedRes(
                        Strings.wallet_points_garnevio_expiry_text,
                        listOf((points.expiringPoints ?: 0).toString()),
                    ),
                    expiryText = SemanticText.Raw(
                        points.expiringPointsExpiryDate?.let {
                            formatters.dateTimeFormatter.format(
                                it,
                                DateFormat.MonthDayDoubleDigit,
                                TimeZone.Companion.currentSystemDefault(),
                            )
                        }.orEmpty(),
                    ),
                ),
                verticalConstraint = SwiftlyGarnevioVerticalConstraintStyle.Hug,
                orientation = SwiftlyGarnevioOrientationStyle.Horizontal,
                onClick = { _: String -> onIntent(WalletV2Intent.OnPointsGarnevioClicked) }.takeIf { garnevioArrow },
                isSkeleton = false,
            )
        }

        // Debug-style text of the raw state; any missing value prints as "null".
        return WalletV2ViewState(
            commonViewState = commonState,
            pointsBalanceGarnevioViewState = pointsGarnevioState,
            debugTextView = SwiftlyTextViewState(
                semanticText = SemanticText.Raw(
                    """
                usesSwiftlyPoints = ${currentState.walletContent?.points?.usesSwiftlyPoints}
                pointsDashboardExternalUrl = ${currentState.walletContent?.points?.pointsDashboardExternalUrl}
                clippedCouponsCount = ${currentState.clippedCouponsCount}
                clippedRebatesCount = ${currentState.clippedRebatesCount}
                addedRewardsCount = ${currentState.addedRewardsCount}
                activatedChallengesCount = ${currentState.activatedChallengesCount}
                    """.trimIndent(),
                ),
                typography = SemanticTypography.BodyRegular,
                semanticColor = SemanticColor.LayoutOnSurface,
            ),
        )
    }

    /**
     * Field order must match the lambda order in loadData, because ::LoadDataResult is applied
     * positionally. A null count means the feature is disabled or its fetch failed.
     */
    internal data class LoadDataResult(
        val walletContent: WalletContent,
        val clippedCouponsCount: Int?,
        val clippedRebatesCount: Int?,
        val addedRewardsCount: Int?,
        val activatedChallengesCount: Int?,
    )
}
