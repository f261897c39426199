/*
 * Three destination composables each get a view model from Koin and build its arguments, either
 * fixed or read from the back stack entry. Each passes both to SwiftlyScreen together with a
 * content lambda. Private composables then turn each view state's sealed content into calls to
 * library components. The balance screen and the claim screen run in the ColumnScope that
 * SwiftlyScreen's content lambda provides. That receiver lets them weight a scrolling column above
 * their buttons. The private functions TransactionDetailsContent and FileAClaimContent share their
 * names with the imported sealed types; the is checks refer to the types.
 */
package com.caltano.platform.compose.cashback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.container.swiftlyhorizontallist.SwiftlyHorizontalList
import com.caltano.platform.componentlibrary.compose.container.swiftlysection.SwiftlySection
import com.caltano.platform.componentlibrary.compose.container.swiftlyverticallist.SwiftlyVerticalList
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRow
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.feature.core.cashback.models.RebateActivityType
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.cashback.AndroidFileAClaimViewModel
import com.caltano.platform.ui.cashback.AndroidTransactionDetailsViewModel
import com.caltano.platform.ui.cashback.balance.AndroidCashbackBalanceV2ViewModel
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2Arguments
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ViewState
import com.caltano.platform.ui.cashback.balance.LaunchSource
import com.caltano.platform.ui.cashback.claim.FileAClaimArguments
import com.caltano.platform.ui.cashback.claim.FileAClaimContent
import com.caltano.platform.ui.cashback.claim.FileAClaimViewState
import com.caltano.platform.ui.cashback.transaction.details.DetailsContent
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsArguments
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsContent
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsViewState
import com.caltano.platform.ui.componentCore.SwiftlyRedemptionCoreViewState
import org.koin.androidx.compose.koinViewModel

// The screens of the cash back balance's recent activity: the balance with its activity, one
// transaction's details and the claim form for a rejected one. Each shows its view model's state
// in the screen frame, which attaches the view model with the arguments that its route carries.

/** The balance with its recent activity, opened from elsewhere than a receipt upload. */
@Composable
fun CashbackBalanceV2Destination(navigationRouter: BaseNavigationRouter) {
    // koinViewModel ties the instance to the current ViewModelStoreOwner, so recomposition reuses
    // the same view model.
    val viewModel = koinViewModel<AndroidCashbackBalanceV2ViewModel>()
    // These arguments are fixed here and are not read from the route.
    SwiftlyScreen(viewModel, CashbackBalanceV2Arguments(LaunchSource.Other), navigationRouter) { viewState ->
        CashbackBalanceV2Content(viewState)
    }
}

/** A transaction of the recent activity, named by the route's id and activity type. */
@Composable
fun TransactionDetailsDestination(navigationRouter: BaseNavigationRouter, entry: NavBackStackEntry) {
    val viewModel = koinViewModel<AndroidTransactionDetailsViewModel>()
    // A missing transactionId becomes an empty string, and a missing transactionType becomes
    // OTHER. A type that is present but does not exactly match a constant name makes valueOf
    // throw; a lowercase "other" throws, for example.
    val arguments = TransactionDetailsArguments(
        transactionId = entry.arguments?.getString("transactionId").orEmpty(),
        transactionType = RebateActivityType.valueOf(entry.arguments?.getString("transactionType") ?: RebateActivityType.OTHER.name),
    )
    SwiftlyScreen(viewModel, arguments, navigationRouter) { viewState ->
        TransactionDetailsContent(viewState)
    }
}

/** The claim form; its offer, activity type and transaction come as the route's optional query values. */
@Composable
fun FileAClaimDestination(navigationRouter: BaseNavigationRouter, entry: NavBackStackEntry) {
    val viewModel = koinViewModel<AndroidFileAClaimViewModel>()
    // Each absent value stays null. An activityType that is present but not an exact constant name
    // makes valueOf throw.
    val arguments = FileAClaimArguments(
        offerId = entry.arguments?.getString("offerId"),
        activityType = entry.arguments?.getString("activityType")?.let { RebateActivityType.valueOf(it) },
        transactionId = entry.arguments?.getString("transactionId"),
    )
    SwiftlyScreen(viewModel, arguments, navigationRouter) { viewState ->
        FileAClaimContent(viewState)
    }
}

@Composable
private fun ColumnScope.CashbackBalanceV2Content(viewState: CashbackBalanceV2ViewState) {
    // weight(1f) gives this scrolling column the height left after the cash out button. The button
    // therefore stays below the scrolling part.
    Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
        val balance = viewState.balanceCoreViewState
        // Only the title gets top padding, so the title and subtitle read as one block.
        SwiftlyText(balance.titleViewState, Modifier.padding(start = SwiftlySpacing.medium, top = SwiftlySpacing.medium))
        SwiftlyText(balance.subtitleViewState, Modifier.padding(start = SwiftlySpacing.medium))
        // The empty text, the section and the horizontal list are each shown independently,
        // whenever the view state holds them.
        viewState.cashbackActivityEmptyViewState?.let { SwiftlyText(it, Modifier.padding(SwiftlySpacing.medium)) }
        viewState.recentActivitySectionViewState?.let { SwiftlySection(it, Modifier.padding(top = SwiftlySpacing.medium)) }
        viewState.horizontalListViewState?.let { SwiftlyHorizontalList(it) }
    }
    // The button sits outside the scrolling column, so it does not move with the activity list.
    viewState.cashOutButtonViewState?.let { SwiftlyButton(it, Modifier.fillMaxWidth().padding(SwiftlySpacing.medium)) }
}

@Composable
private fun TransactionDetailsContent(viewState: TransactionDetailsViewState) {
    // This function has no ColumnScope receiver, so the column is not weighted and no button is
    // held outside it.
    Column(Modifier.verticalScroll(rememberScrollState())) {
        when (val content = viewState.transactionDetailsContent) {
            is TransactionDetailsContent.Skeleton -> {
                // The skeleton has the same outline as the loaded view: a status block followed by
                // one row.
                RedemptionCore(content.redemptionCoreViewState)
                SwiftlyRow(content.rowViewState)
            }
            is TransactionDetailsContent.Error -> SwiftlyEmptyState(content.emptyViewState)
            is TransactionDetailsContent.Content -> when (val details = content.transactionDetails) {
                is DetailsContent.Pending -> {
                    // Pending details show the status and, when present, the offer row.
                    RedemptionCore(details.redemptionCoreViewState)
                    details.offerDetailsRow?.let { SwiftlyRow(it) }
                }
                is DetailsContent.Approved -> {
                    RedemptionCore(details.redemptionCoreViewState)
                    details.offerDetailsRow?.let { SwiftlyRow(it) }
                    // Only approved details add the purchase information section. Submitted images
                    // follow it when present.
                    SwiftlySection(details.purchaseInformationSection, Modifier.padding(top = SwiftlySpacing.medium))
                    details.submittedImages?.let { SwiftlyVerticalList(it) }
                }
                is DetailsContent.Rejected -> {
                    RedemptionCore(details.redemptionCoreViewState)
                    details.offerDetailsRow?.let { SwiftlyRow(it) }
                    // Rejected details can offer the row that leads to the claim form. They have
                    // no purchase section.
                    details.fileClaimRow?.let { SwiftlyRow(it) }
                    details.submittedImages?.let { SwiftlyVerticalList(it) }
                }
            }
        }
    }
}

/** A transaction's status: its title, offer, status date and what the status means. */
@Composable
private fun RedemptionCore(state: SwiftlyRedemptionCoreViewState) {
    // The five texts keep a fixed order. Only the info text is set apart, by a small top padding.
    Column(Modifier.fillMaxWidth().padding(SwiftlySpacing.medium)) {
        SwiftlyText(state.titleViewState)
        SwiftlyText(state.offerTextViewState)
        SwiftlyText(state.statusTitleTextViewState)
        SwiftlyText(state.statusDateTextViewState)
        SwiftlyText(state.infoTextViewState, Modifier.padding(top = SwiftlySpacing.small))
    }
}

@Composable
private fun ColumnScope.FileAClaimContent(viewState: FileAClaimViewState) {
    // As on the balance screen, weight(1f) makes the form take the space that SwiftlyScreen
    // leaves. The horizontal padding follows verticalScroll, so it applies to the scrolled
    // content.
    Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(horizontal = SwiftlySpacing.medium)) {
        when (val content = viewState.fileAClaimContent) {
            is FileAClaimContent.Content -> {
                SwiftlyText(content.labelTextViewState)
                // The form shows what the shopper's account holds; the view model takes no edits.
                SwiftlyTextInput(content.emailInputViewState, Modifier.fillMaxWidth(), onValueChanged = {})
                SwiftlyRow(content.offerRowViewState)
                // The comment, phone and address inputs also ignore each change, like the email
                // input.
                SwiftlyTextInput(content.commentInputViewState, Modifier.fillMaxWidth(), onValueChanged = {})
                SwiftlyTextInput(content.phoneInputViewState, Modifier.fillMaxWidth(), onValueChanged = {})
                SwiftlyTextInput(content.addressInputViewState, Modifier.fillMaxWidth(), onValueChanged = {})
                // This button belongs to the scrolled content and moves with the form.
                SwiftlyButton(content.ctaViewState, Modifier.fillMaxWidth().padding(vertical = SwiftlySpacing.medium))
            }
            is FileAClaimContent.OfferSelection -> {
                // The offer selection case shows the list of offers above its own call to action.
                SwiftlyVerticalList(content.selectionOfferListViewState)
                SwiftlyButton(content.selectionCtaViewState, Modifier.fillMaxWidth().padding(vertical = SwiftlySpacing.medium))
            }
            is FileAClaimContent.Error -> {
                SwiftlyEmptyState(content.errorViewState)
                // The error case stacks two buttons. The vertical padding keeps the second apart
                // from the first.
                SwiftlyButton(content.errorCtaViewState, Modifier.fillMaxWidth())
                SwiftlyButton(content.contactSupportCtaViewState, Modifier.fillMaxWidth().padding(vertical = SwiftlySpacing.medium))
            }
            is FileAClaimContent.Skeleton -> {
                // The skeleton draws one placeholder row per form field, then the submit button.
                SwiftlyRow(content.offerRowViewState)
                SwiftlyRow(content.emailRowViewState)
                SwiftlyRow(content.claimCommentRowViewState)
                SwiftlyRow(content.phoneRowViewState)
                SwiftlyRow(content.storeAddressRowViewState)
                SwiftlyButton(content.submitCtaViewState, Modifier.fillMaxWidth().padding(vertical = SwiftlySpacing.medium))
            }
            is FileAClaimContent.Success -> {
                // The success case shows its message above a single button.
                SwiftlyEmptyState(content.successViewState)
                SwiftlyButton(content.successCtaViewState, Modifier.fillMaxWidth())
            }
        }
    }
}
