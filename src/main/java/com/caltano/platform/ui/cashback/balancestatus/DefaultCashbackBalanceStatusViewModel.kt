/*
 * Turns cashback balance details from the interactor into one row for a balance widget. onAttached
 * seeds the model state from the arguments. loadData then fetches the details only when the widget
 * is enabled, and it stores them on success or clears them on error. mapViewState builds the row
 * from that state: the balance as trailing text and an optional subtitle built from the first
 * soon-expiring entry. While no details are held, the row is a skeleton placeholder.
 */
package com.caltano.platform.ui.cashback.balancestatus

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.feature.core.cashback.DefaultCashbackInteractor
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.util.date.DateFormat
import kotlinx.coroutines.CoroutineDispatcher

internal class DefaultCashbackBalanceStatusViewModel(
    private val cashbackInteractor: DefaultCashbackInteractor,
    viewModelDependencies: ViewModelDependencies,
    singleThreadDispatcher: CoroutineDispatcher,
) : BaseSwiftlyMviModel<CashbackBalanceStatusModelState, CashbackBalanceStatusArguments, Nothing, CashbackBalanceStatusViewState, CashbackBalanceStatusExternalEvent>(
    singleThreadDispatcher,
    CashbackBalanceStatusModelFactory.instance,
    viewModelDependencies,
),
    CashbackBalanceStatusViewModel {

    // Balance details are only fetched when the widget is meant to be shown.
    override suspend fun loadData(isPullToRefresh: Boolean): Outcome<*, Error> = when (modelState.showCashbackBalance) {
        // Success stores the details, which turns the skeleton into the real row on the next
        // mapping. Error stores null, so the row falls back to the skeleton rather than keeping
        // stale figures.
        true -> cashbackInteractor.getCashbackBalanceDetails()
            .doOnSuccess { updateState { copy(cashbackBalanceDetails = it) } }
            .doOnError { updateState { copy(cashbackBalanceDetails = null) } }
        // When the widget is hidden, no request is made and loading still reports success.
        false -> Outcome.Success(Unit)
    }

    override fun onAttached(args: CashbackBalanceStatusArguments) {
        super.onAttached(args)
        // Rebuilds the whole state from the arguments and carries over only commonState. Any
        // details already held are dropped, so a reattach shows the skeleton until loadData runs
        // again.
        updateState {
            CashbackBalanceStatusModelState(
                commonState = commonState,
                cashbackBalanceDetails = null,
                showCashbackBalance = args.shouldShowCashbackBalance,
                showDivider = args.showDivider,
            )
        }
    }

    override fun mapViewState(currentState: CashbackBalanceStatusModelState): CashbackBalanceStatusViewState {
        // Only the first entry of the expiring list feeds the subtitle. An empty or missing list
        // leaves both subtitle parts empty.
        val pointsToExpire = currentState.cashbackBalanceDetails?.expiringSoonList?.firstOrNull()
        val pointsExpiringAmount: String? = pointsToExpire?.let {
            viewModelDependencies.stringProvider.formatted(
                Strings.cashback_balance_expiring_soon_amount_subtitle,
                pointsToExpire.amount,
            )
        }
        // An empty string here marks "no expiring entry", which the subtitle check below relies
        // on.
        val pointsExpiringSoon = pointsExpiringAmount.orEmpty()

        val pointsExpirationDate = pointsToExpire?.let {
            viewModelDependencies.formatters.dateTimeFormatter.format(
                it.expirationDate,
                DateFormat.ThreeLetterMonthDoubleDigitDayFullYear,
            )
        }.orEmpty()

        return CashbackBalanceStatusViewState(
            commonViewState = mapCommonState(
                state = currentState,
                stringProvider = viewModelDependencies.stringProvider,
            ),
            balanceStatus = when (currentState.showCashbackBalance) {
                // Enabled but without details, either before loading or after an error, yields a
                // skeleton row with no divider. A disabled widget gets a null balanceStatus.
                true -> currentState.cashbackBalanceDetails?.let { balanceDetails ->
                    SwiftlyRowViewState.WithArrowTextAndSubtitle(
                        id = "cashback_balance_status",
                        icon = SemanticIcon.Wallet,
                        labelText = viewModelDependencies.stringProvider.string(
                            Strings.cashback_balance_widget_label,
                        ),
                        subtitleText = when {
                            // The subtitle is set if either part has text. With no expiring entry,
                            // both strings are empty and subtitleText is null.
                            pointsExpiringSoon.isNotEmpty() || pointsExpirationDate.isNotEmpty() ->
                                viewModelDependencies.stringProvider.formatted(
                                    Strings.cashback_balance_widget_subtitle,
                                    pointsExpiringSoon,
                                    pointsExpirationDate,
                                )
                            else -> null
                        },
                        subtitleColor = SemanticColor.AdditionalFail,
                        trailingText = balanceDetails.cashbackDisplay,
                        showDivider = currentState.showDivider,
                        tapAction = {},
                    )
                } ?: SwiftlyRowViewState.Skeleton(showDivider = false)
                else -> null
            },
            shouldShowCashbackBalance = currentState.showCashbackBalance,
        )
    }

    // This model handles no intents.
    override suspend fun handleIntent(
        modelState: CashbackBalanceStatusModelState,
        intent: Nothing,
    ): Unit = throw ClassCastException()
}
