/*
 * Turns the details screen's model state into a content view state for a single rewards points
 * transaction. The one entry point switches on the subtype of the loaded transaction. Every branch
 * fills the same slots: signed balance change, title, date caption, expiry label and date, running
 * balance section, reason headline and reason body. The private builders below produce those
 * slots, so typography and colors are shared across transaction types. A null or unmatched
 * transaction becomes an error view state with a refresh message and a warning icon.
 */
package com.caltano.platform.ui.loyalty.rewards.points.details

import com.caltano.platform.domain.loyalty.models.rewards.RewardTransactionDetails
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.util.date.DateFormat
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter
import kotlinx.datetime.LocalDate

/**
 * Builds the whole details content from this state. One running balance section is made first and
 * reused by every transaction branch. The when below then chooses the content variant by
 * transaction subtype, formatting each date through dateTimeFormatter with the same month-day
 * pattern.
 */
internal fun RewardPointsHistoryDetailsModelState.loadedContentState(
    strings: SwiftlyStringProvider,
    dateTimeFormatter: MultiplatformDateTimeFormatter,
    onRewardClicked: (rewardId: String) -> Unit,
    onChallengeClicked: (challengeId: String) -> Unit,
): RewardPointsHistoryDetailsContentViewState {
    // Requires the Android implementation of the string provider: any other SwiftlyStringProvider
    // makes this cast throw ClassCastException before any view state is built. The private
    // builders below also take this narrowed type.
    val stringProvider = strings as AndroidSwiftlyStringProvider
    // Read into a local once so that each when branch smart-casts this same value to its subtype.
    val transaction = rewardTransaction
    // Built before the type check, so the same row serves every branch. Its trailing text is the
    // transaction's resulting points balance converted with toString, and its tap action does
    // nothing.
    val rowRunningBalance = SwiftlyRowViewState.WithExtraText(
        icon = null,
        labelText = stringProvider.string(Strings.points_history_details_running_balance),
        trailingText = transaction?.resultingPointsBalance.toString(),
        showDivider = false,
        tapAction = { },
    )
    // Wrapped as a one-row section and passed as balanceViewState in each content branch below.
    val runningBalanceViewState = SwiftlySectionViewState(rows = listOf(rowRunningBalance))
    // Each branch fills the same slots. The challenge, in-store, adjustment and reward branches
    // carry the transaction id, while the expired, cash-out and receipt branches carry a fixed
    // icon instead. The date caption uses the earned string for credits, the redeemed string for
    // reward purchases and cash-outs, and the expired string for expired points.
    return when (transaction) {
        is RewardTransactionDetails.ChallengeCompleted -> RewardPointsHistoryDetailsContentViewState.ContentView.ChallengeCompleted(
            id = transaction.id,
            balanceChangeTextViewState = transaction.balanceChangeTextViewState(),
            titleTextViewState = titleTextViewState(
                title = stringProvider.string(Strings.points_history_details_challenge_completed_title),
            ),
            earnedDateTextViewState = earnedDateTextViewState(
                date = stringProvider.formatted(
                    Strings.points_history_details_points_earned,
                    dateTimeFormatter.format(transaction.issuedDate, DateFormat.MonthDayDoubleDigit),
                ),
            ),
            expiringTextViewState = expiringTextViewState(stringProvider),
            expiringDateTextViewState = expiringDateTextViewState(dateTimeFormatter, transaction.expirationDate),
            balanceViewState = runningBalanceViewState,
            reasonHeadlineViewState = SwiftlyHeadlineViewState.Simple(title = stringProvider.string(Strings.points_history_details_challenge_completed_subtitle)),
            reasonChallengeCardViewState = null,
            reasonEmptyViewState = reasonEmptyViewState(stringProvider.string(Strings.points_history_details_challenge_completed_error)),
        )

        is RewardTransactionDetails.InStorePurchase -> RewardPointsHistoryDetailsContentViewState.ContentView.InStorePurchase(
            id = transaction.id,
            balanceChangeTextViewState = transaction.balanceChangeTextViewState(),
            titleTextViewState = titleTextViewState(
                title = stringProvider.string(Strings.points_history_activity_instore_purchase_label),
            ),
            earnedDateTextViewState = earnedDateTextViewState(
                date = stringProvider.formatted(
                    Strings.points_history_details_points_earned,
                    dateTimeFormatter.format(transaction.purchaseDate, DateFormat.MonthDayDoubleDigit),
                ),
            ),
            expiringTextViewState = expiringTextViewState(stringProvider),
            expiringDateTextViewState = expiringDateTextViewState(dateTimeFormatter, transaction.expirationDate),
            balanceViewState = runningBalanceViewState,
            reasonHeadlineViewState = SwiftlyHeadlineViewState.Simple(
                title = stringProvider.string(Strings.points_history_details_instore_purchase_subtitle),
            ),
            reasonSectionViewState = SwiftlySectionViewState(
                rows = listOf(
                    SwiftlyRowViewState.WithSubtitle(
                        labelText = transaction.storeName,
                        subtitleText = dateTimeFormatter.format(transaction.purchaseDate, DateFormat.MonthDayDoubleDigit),
                        showDivider = false,
                        tapAction = { },
                    ),
                ),
            ),
        )

        is RewardTransactionDetails.SupportAdjustment -> RewardPointsHistoryDetailsContentViewState.ContentView.BalanceAdjustment(
            id = transaction.id,
            balanceChangeTextViewState = transaction.balanceChangeTextViewState(),
            titleTextViewState = titleTextViewState(
                title = stringProvider.string(Strings.points_history_activity_support_adjustment_label),
            ),
            earnedDateTextViewState = earnedDateTextViewState(
                date = stringProvider.formatted(
                    Strings.points_history_details_points_earned,
                    dateTimeFormatter.format(transaction.issuedDate, DateFormat.MonthDayDoubleDigit),
                ),
            ),
            expiringTextViewState = expiringTextViewState(stringProvider),
            expiringDateTextViewState = expiringDateTextViewState(dateTimeFormatter, transaction.expirationDate),
            balanceViewState = runningBalanceViewState,
            reasonHeadlineViewState = SwiftlyHeadlineViewState.Simple(
                title = stringProvider.string(Strings.points_history_details_support_adjustment_subtitle),
            ),
            reasonSectionViewState = simpleReasonSectionViewState(transaction.reason),
        )

        is RewardTransactionDetails.RewardPurchased -> RewardPointsHistoryDetailsContentViewState.ContentView.RewardPurchase(
            id = transaction.id,
            balanceChangeTextViewState = transaction.balanceChangeTextViewState(),
            titleTextViewState = titleTextViewState(
                title = stringProvider.string(Strings.points_history_activity_reward_purchased_label),
            ),
            earnedDateTextViewState = earnedDateTextViewState(
                date = stringProvider.formatted(
                    Strings.points_history_details_points_redeemed,
                    dateTimeFormatter.format(transaction.issuedDate, DateFormat.MonthDayDoubleDigit),
                ),
            ),
            expiringTextViewState = expiringTextViewState(stringProvider),
            expiringDateTextViewState = expiringDateTextViewState(dateTimeFormatter, transaction.expirationDate),
            balanceViewState = runningBalanceViewState,
            reasonHeadlineViewState = SwiftlyHeadlineViewState.Simple(
                title = stringProvider.string(Strings.points_history_details_reward_purchased_subtitle),
            ),
            reasonRewardCardViewState = null,
            reasonEmptyViewState = reasonEmptyViewState(stringProvider.string(Strings.points_history_details_reward_purchased_error)),
        )

        is RewardTransactionDetails.PointsExpired -> RewardPointsHistoryDetailsContentViewState.ContentView.ExpiredPoints(
            icon = SemanticIcon.PointHistExpired,
            balanceChangeTextViewState = transaction.balanceChangeTextViewState(),
            titleTextViewState = titleTextViewState(
                title = stringProvider.string(Strings.points_history_activity_points_expired_label),
            ),
            earnedDateTextViewState = transaction.expirationDate?.let {
                // Built only when the expiration date is known; with no date, this caption slot is
                // null instead of holding empty text.
                earnedDateTextViewState(
                    date = stringProvider.formatted(
                        Strings.points_history_details_points_expired,
                        dateTimeFormatter.format(it, DateFormat.MonthDayDoubleDigit),
                    ),
                )
            },
            expiringTextViewState = expiringTextViewState(stringProvider),
            expiringDateTextViewState = expiringDateTextViewState(dateTimeFormatter, null),
            balanceViewState = runningBalanceViewState,
            reasonHeadlineViewState = SwiftlyHeadlineViewState.Simple(
                title = stringProvider.string(Strings.points_history_details_points_expired_subtitle),
            ),
            reasonSectionViewState = simpleReasonSectionViewState(
                stringProvider.formatted(
                    Strings.points_history_details_points_expired_description,
                    transaction.pointsChange,
                ),
            ),
        )

        is RewardTransactionDetails.PointsCashout -> RewardPointsHistoryDetailsContentViewState.ContentView.CashOut(
            icon = SemanticIcon.PointHistCashed,
            balanceChangeTextViewState = transaction.balanceChangeTextViewState(),
            titleTextViewState = titleTextViewState(
                title = stringProvider.formatted(
                    Strings.points_history_activity_points_cashout_label,
                    transaction.cashOutAmount,
                ),
            ),
            earnedDateTextViewState = earnedDateTextViewState(
                date = stringProvider.formatted(
                    Strings.points_history_details_points_redeemed,
                    dateTimeFormatter.format(transaction.issuedDate, DateFormat.MonthDayDoubleDigit),
                ),
            ),
            expiringTextViewState = expiringTextViewState(stringProvider),
            expiringDateTextViewState = expiringDateTextViewState(dateTimeFormatter, transaction.expirationDate),
            balanceViewState = runningBalanceViewState,
            reasonHeadlineViewState = SwiftlyHeadlineViewState.Simple(
                title = stringProvider.string(Strings.points_history_details_points_cashout_subtitle),
            ),
            reasonSectionViewState = simpleReasonSectionViewState(
                stringProvider.formatted(
                    Strings.points_history_details_points_cashout_description,
                    transaction.pointsChange,
                    transaction.cashOutAmount,
                ),
            ),
        )

        is RewardTransactionDetails.ReceiptScanned -> RewardPointsHistoryDetailsContentViewState.ContentView.Generic(
            icon = SemanticIcon.PointHistGeneric,
            balanceChangeTextViewState = transaction.balanceChangeTextViewState(),
            titleTextViewState = titleTextViewState(
                title = stringProvider.string(Strings.points_history_activity_receipt_scanned_label),
            ),
            earnedDateTextViewState = earnedDateTextViewState(
                date = stringProvider.formatted(
                    Strings.points_history_details_points_earned,
                    dateTimeFormatter.format(transaction.issuedDate, DateFormat.MonthDayDoubleDigit),
                ),
            ),
            expiringTextViewState = expiringTextViewState(stringProvider),
            expiringDateTextViewState = expiringDateTextViewState(dateTimeFormatter, null),
            balanceViewState = runningBalanceViewState,
            reasonHeadlineViewState = SwiftlyHeadlineViewState.Simple(
                title = stringProvider.string(Strings.points_history_details_receipt_scanned_subtitle),
            ),
            reasonSectionViewState = simpleReasonSectionViewState(
                stringProvider.string(Strings.points_history_details_receipt_scanned_description),
            ),
        )

        // No transaction loaded, or an unsupported transaction type
        else -> RewardPointsHistoryDetailsContentViewState.Error(
            emptyStateViewState = SwiftlyEmptyStateViewState(
                text = stringProvider.string(Strings.common_error_refresh),
                icon = SemanticIcon.Warning,
                iconColor = SemanticColor.AdditionalFail,
            ),
        )
    }
}

/**
 * Formats the signed points delta. Values at or below zero print as they are and get the fail
 * color; positive values get a leading plus and the success color. For example, -120 gives "-120"
 * with the fail color, 0 gives "0" with the fail color, and 45 gives "+45" with the success color.
 */
private fun RewardTransactionDetails.balanceChangeTextViewState(): SwiftlyTextViewState {
    return SwiftlyTextViewState(
        text = pointsChange.takeIf { it <= 0 }?.toString()
            ?: "+$pointsChange",
        typography = SemanticTypography.DisplaySemibold,
        color = if (pointsChange.takeIf { it <= 0 } != null) {
            // Uses the same at-or-below-zero test as the text above, so a zero delta is styled
            // like a deduction.
            SemanticColor.AdditionalFail
        } else {
            SemanticColor.AdditionalSuccess
        },
    )
}

/**
 * Caption under the title, with secondary-surface color and caption typography. Callers pass a
 * fully formatted message, such as the earned, redeemed or expired string with its date already
 * inserted.
 */
private fun earnedDateTextViewState(
    date: String,
): SwiftlyTextViewState = SwiftlyTextViewState(
    text = date,
    typography = SemanticTypography.CaptionRegular,
    color = SemanticColor.LayoutOnSurfaceSecondary,
)

/**
 * Returns a non-null view state even for a null date, with empty text in that case. The
 * expired-points and receipt branches pass null here, so their expiring date shows no text.
 */
private fun expiringDateTextViewState(
    dateTimeFormatter: MultiplatformDateTimeFormatter,
    localDate: LocalDate?,
): SwiftlyTextViewState = SwiftlyTextViewState(
    text = localDate?.let {
        // localDate is non-null inside this let, and it uses the same month-day format as the
        // other dates on the screen.
        dateTimeFormatter.format(localDate, DateFormat.MonthDayDoubleDigit)
    } ?: "",
    typography = SemanticTypography.CaptionRegular,
    color = SemanticColor.AdditionalFail,
)

/**
 * Fixed label text built the same way for every transaction type; only the separate expiring date
 * view state changes between branches.
 */
private fun expiringTextViewState(
    stringProvider: AndroidSwiftlyStringProvider,
): SwiftlyTextViewState = SwiftlyTextViewState(
    text = stringProvider.string(Strings.points_history_details_points_expiring),
    typography = SemanticTypography.CaptionRegular,
    color = SemanticColor.LayoutOnSurfaceSecondary,
)

/**
 * One-row section with a warning icon and a no-op tap. It serves as the reason body for completed
 * challenges and purchased rewards, whose challenge and reward card view states are set to null
 * above.
 */
private fun reasonEmptyViewState(
    error: String,
): SwiftlySectionViewState = SwiftlySectionViewState(
    rows = listOf(
        SwiftlyRowViewState.Simple(
            labelText = error,
            icon = SemanticIcon.Warning,
            showDivider = false,
            tapAction = { },
        ),
    ),
)

/**
 * One plain row with no icon and a no-op tap. It holds the adjustment's own reason text and the
 * formatted descriptions of expired, cashed-out and receipt transactions.
 */
private fun simpleReasonSectionViewState(
    reason: String,
): SwiftlySectionViewState = SwiftlySectionViewState(
    rows = listOf(
        SwiftlyRowViewState.Simple(
            labelText = reason,
            icon = null,
            showDivider = false,
            tapAction = { },
        ),
    ),
)

/**
 * Shared title style for every content branch. Most callers pass a fixed label; the cash-out
 * branch passes a title already formatted with its cash-out amount.
 */
private fun titleTextViewState(
    title: String,
): SwiftlyTextViewState = SwiftlyTextViewState(
    text = title,
    typography = SemanticTypography.SubtitleRegular,
    color = SemanticColor.LayoutOnSurface,
)
