/*
 * Turns the transaction details model state into what the screen shows. Depending on the load
 * state, that is a skeleton placeholder, an error empty state, or content built for a pending,
 * approved or rejected rebate. mapTransactionDetails first branches on the load state and then on
 * the award status, and builds rows through local helpers that resolve labels with the string
 * provider. Approved and rejected content also gets a preview list of submitted images from
 * toSubmittedImages. Every error result comes from transactionDetailsError. The click callbacks
 * passed in are captured inside row tap actions, so taps call back into the caller rather than
 * changing any state here.
 */
package com.caltano.platform.ui.cashback.transaction.details

import com.caltano.platform.feature.core.cashback.models.RebateActivityType
import com.caltano.platform.feature.core.cashback.models.RebateAwardStatus
import com.caltano.platform.feature.core.cashback.models.TransactionRejectionReason
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyHPreviewCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyRedemptionCoreStyle
import com.caltano.platform.ui.componentCore.SwiftlyRedemptionCoreViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlySectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import com.caltano.platform.util.date.DateFormat
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter

import kotlinx.datetime.LocalDate

/**
 * Produces one TransactionDetailsContent from this state. The showFileClaimRow flag and the two
 * click callbacks only affect rows that are built for loaded details, and the date formatter is
 * used for every date shown. Nothing is stored, so calling it again with the same state builds an
 * equal tree, apart from the new callback lambdas.
 */
fun TransactionDetailsModelState.mapTransactionDetails(
    strings: SwiftlyStringProvider,
    onDetailsRowClicked: (rebateId: String) -> Unit,
    showFileClaimRow: Boolean,
    onFileClaimRowClicked: () -> Unit,
    dateFormatter: MultiplatformDateTimeFormatter
): TransactionDetailsContent {
    // Both values are read into local vals. activityDetailsDisplay, as a local val, can then be
    // smart-cast to non-null after the null check in the Loaded branch.
    val dataLoadState = commonState.dataLoadState
    val activityDetailsDisplay = activityDetails

    // Row and section builders for the detail content; each label is resolved through strings.
    fun rowWithChevron(title: SemanticText, onClicked: () -> Unit): SwiftlyRowViewState =
        SwiftlyRowViewState.WithChevron(labelText = strings.string(title), showDivider = false, tapAction = { onClicked() })

    // With the default null for extraTextColor, the row gets no colour from this call. Only the
    // cashback amount row passes a colour. Like the other helpers, the row's tap action does
    // nothing.
    fun rowWithExtraText(title: SemanticText, extraText: SemanticText, extraTextColor: SemanticColor? = null): SwiftlyRowViewState =
        SwiftlyRowViewState.WithExtraText(
            icon = null,
            labelText = strings.string(title),
            trailingText = strings.string(extraText),
            textColor = extraTextColor,
            showDivider = false,
            tapAction = {},
        )

    // Used only for the claim row that cannot be tapped. The subtitle explains why that row has no
    // action.
    fun rowWithSubtitle(title: SemanticText, subtitle: SemanticText): SwiftlyRowViewState =
        SwiftlyRowViewState.WithSubtitle(labelText = strings.string(title), subtitleText = strings.string(subtitle), showDivider = false, tapAction = {})

    // Unlike the row helpers, the section keeps its header as an unresolved SemanticText, so the
    // section view state resolves the header later instead of it going through strings here.
    fun section(title: SemanticText, rows: List<SwiftlyRowViewState>) =
        SwiftlySectionViewState(headerSemanticText = title, rows = rows)

    // The when is the returned expression. The skeleton branch uses an explicit return, which
    // gives the same result as the value of the branch.
    return when (dataLoadState) {
        // Both the untouched state and any Loading instance show the skeleton, so there is no
        // separate look for before loading starts.
        LoadState.Initialized, is LoadState.Loading -> {
            return TransactionDetailsContent.Skeleton()
        }

        // A failed load shows the same error content as loaded data that is missing or has an
        // unhandled status.
        LoadState.Failed -> {
            strings.transactionDetailsError()
        }

        LoadState.Loaded -> {
            // A Loaded state can still have no details. That case becomes an error instead of an
            // empty screen.
            if (activityDetailsDisplay == null) return strings.transactionDetailsError()

            val rebateId = activityDetailsDisplay.rebateId
            val submittedOn = activityDetailsDisplay.submittedOn
            val submittedImages = activityDetailsDisplay.submittedImages

            // Only PENDING, APPROVED and REJECTED build content. Any other status falls through to
            // the error at the end.
            when (activityDetailsDisplay.status) {
                RebateAwardStatus.PENDING -> {
                    // A null short description becomes empty offer text instead of failing.
                    val details = activityDetailsDisplay.shortDescription.orEmpty()
                    val topSectionViewState = SwiftlyRedemptionCoreViewState(
                        style = SwiftlyRedemptionCoreStyle.Pending,
                        offerText = SemanticText.Raw(details),
                        statusTitleText = SemanticText.Res(Strings.transaction_details_status_title),
                        statusDateText = SemanticText.Raw(
                            text = dateFormatter.format(
                                submittedOn,
                                DateFormat.MonthDayDoubleDigit
                            )
                        ),
                        infoText = SemanticText.Res(Strings.transaction_details_pending_info)
                    )

                    // The row is kept only when rebateId is non-null. So the "" fallback in the
                    // callback never runs for a row that is shown; it only gives the callback a
                    // non-null String.
                    val detailsLinkViewState = rowWithChevron(
                        title = Strings.transaction_details_offer_title.asSemanticText(),
                        onClicked = { onDetailsRowClicked(rebateId ?: "") }
                    ).otherwiseNull { rebateId != null }

                    TransactionDetailsContent.Content(
                        transactionDetails = DetailsContent.Pending(
                            redemptionCoreViewState = topSectionViewState,
                            offerDetailsRow = detailsLinkViewState
                        )
                    )
                }

                // Approved content adds a purchase information section and submitted images to the
                // top section and offer row that pending content has.
                RebateAwardStatus.APPROVED -> {
                    val details = activityDetailsDisplay.shortDescription.orEmpty()
                    // Only receipt scans show the submission date and the detailed approval info
                    val topSectionViewState = SwiftlyRedemptionCoreViewState(
                        style = SwiftlyRedemptionCoreStyle.Completed,
                        offerText = SemanticText.Raw(details),
                        statusTitleText = when (activityDetailsDisplay.activityType) {
                            // Title, date and info text each check the activity type. Only
                            // RECEIPT_SCAN gets the status title and submission date, while every
                            // other type gets the common empty string for both and the generic
                            // approval info.
                            RebateActivityType.RECEIPT_SCAN -> Strings.transaction_details_status_title.asSemanticText()
                            else -> Strings.common_empty.asSemanticText()
                        },
                        statusDateText = when (activityDetailsDisplay.activityType) {
                            RebateActivityType.RECEIPT_SCAN -> SemanticText.Raw(
                                text = dateFormatter.format(
                                    submittedOn,
                                    DateFormat.MonthDayDoubleDigit
                                )
                            )

                            else -> Strings.common_empty.asSemanticText()
                        },
                        infoText = when (activityDetailsDisplay.activityType) {
                            RebateActivityType.RECEIPT_SCAN -> Strings.transaction_details_approved_info.asSemanticText()
                            else -> Strings.transaction_details_approved_info_generic.asSemanticText()
                        }
                    )

                    val detailsLinkViewState = rowWithChevron(
                        title = Strings.transaction_details_offer_title.asSemanticText(),
                        onClicked = { onDetailsRowClicked(rebateId ?: "") }
                    ).otherwiseNull { rebateId != null }

                    // The section header and its second row both use the cashback issued title.
                    // The first row shows the purchase date and the second shows the cashback
                    // amount.
                    val sectionViewState = section(
                        title = Strings.transaction_details_approved_cashback_issued_title.asSemanticText(),
                        rows = listOf(
                            rowWithExtraText(
                                title = Strings.transaction_details_approved_cashback_purchase_title.asSemanticText(),
                                extraText = dateFormatter.format(
                                    activityDetailsDisplay.purchasedOn,
                                    DateFormat.MonthDayDoubleDigit
                                ).asSemanticText(),
                            ),
                            rowWithExtraText(
                                title = Strings.transaction_details_approved_cashback_issued_title.asSemanticText(),
                                extraText = SemanticText.Raw(
                                    text = activityDetailsDisplay.cashbackValue ?: "--"
                                ),
                                extraTextColor = SemanticColor.AdditionalSuccess
                            )
                        )
                    )

                    // Null images give a null list, so the approved content then has no submitted
                    // images block.
                    val submittedImagesViewState = toSubmittedImages(
                        images = submittedImages,
                        dateFormatter = dateFormatter,
                        strings = strings,
                        submittedOn = submittedOn,
                    )

                    TransactionDetailsContent.Content(
                        transactionDetails = DetailsContent.Approved(
                            redemptionCoreViewState = topSectionViewState,
                            offerDetailsRow = detailsLinkViewState,
                            purchaseInformationSection = sectionViewState,
                            submittedImages = submittedImagesViewState,
                        )
                    )
                }

                // Rejected content uses the declined style and picks the info text from the
                // rejection reason. It may also add a file claim row.
                RebateAwardStatus.REJECTED -> {
                    val details = activityDetailsDisplay.shortDescription.orEmpty()
                    val topSectionViewState = SwiftlyRedemptionCoreViewState(
                        style = SwiftlyRedemptionCoreStyle.Declined,
                        offerText = SemanticText.Raw(details),
                        statusTitleText = SemanticText.Res(Strings.transaction_details_status_title),
                        statusDateText = SemanticText.Raw(
                            text = dateFormatter.format(
                                submittedOn,
                                DateFormat.MonthDayDoubleDigit
                            )
                        ),
                        infoText = when (activityDetailsDisplay.rejectionReason) {
                            // Each listed rejection reason maps to its own message. Any reason not
                            // listed goes to the general rejected info text in the else branch.
                            TransactionRejectionReason.OFFER_NOT_CLIPPED -> Strings.transaction_details_rejected_offer_not_clipped.asSemanticText()
                            TransactionRejectionReason.TOTAL_OFFER_LIMIT_REACHED -> Strings.transaction_details_rejected_limit_reached.asSemanticText()
                            TransactionRejectionReason.REQUIRED_BASKET_ITEM_NOT_MET -> Strings.transaction_details_rejected_basket_not_met.asSemanticText()
                            TransactionRejectionReason.DUPLICATE_ADJUDICATION -> Strings.transaction_details_rejected_duplicate_adjudication.asSemanticText()
                            TransactionRejectionReason.REBATE_CAMPAIGN_IS_NO_LONGER_ACTIVE -> Strings.transaction_details_rejected_campaign_no_longer_active.asSemanticText()
                            TransactionRejectionReason.DUPLICATE_RECEIPT_SUBMISSION -> Strings.transaction_details_rejected_duplicate_receipt_submission.asSemanticText()
                            TransactionRejectionReason.INVALID_RECEIPT -> Strings.transaction_details_rejected_invalid_receipt.asSemanticText()
                            TransactionRejectionReason.INVALID_STATE_FOR_REBATE -> Strings.transaction_details_rejected_invalid_state_for_rebate.asSemanticText()
                            TransactionRejectionReason.MINIMUM_SPEND_NOT_MET -> Strings.transaction_details_rejected_minimum_spend_not_met.asSemanticText()
                            TransactionRejectionReason.RETAILER_REJECTED_RECEIPT_IMAGE -> Strings.transaction_details_rejected_receipt_image_unclear.asSemanticText()
                            TransactionRejectionReason.REQUIRED_BASKET_PRODUCT_NOT_MET -> Strings.transaction_details_rejected_wrong_products_purchased.asSemanticText()
                            TransactionRejectionReason.REQUIRED_PRODUCT_QUANTITY_NOT_MET -> Strings.transaction_details_rejected_wrong_quantity_purchased.asSemanticText()
                            else -> Strings.transaction_details_rejected_general_info.asSemanticText()
                        }
                    )

                    val detailsLinkViewState = rowWithChevron(
                        title = Strings.transaction_details_offer_title.asSemanticText(),
                        onClicked = { onDetailsRowClicked(rebateId ?: "") }
                    ).otherwiseNull { rebateId != null }

                    // The branches are checked in order. With showFileClaimRow true and
                    // canFileClaim true, the row can be tapped and calls onFileClaimRowClicked.
                    // With showFileClaimRow true and canFileClaim false, it is a row without
                    // action whose subtitle says a claim was already filed. With showFileClaimRow
                    // false, there is no row whatever canFileClaim is.
                    val fileClaimRowViewState = when {
                        showFileClaimRow && activityDetailsDisplay.canFileClaim -> rowWithChevron(
                            title = Strings.transaction_details_rejected_file_claim_title.asSemanticText(),
                            onClicked = { onFileClaimRowClicked() }
                        )

                        showFileClaimRow -> rowWithSubtitle(
                            title = Strings.transaction_details_rejected_file_claim_title.asSemanticText(),
                            subtitle = Strings.transaction_details_file_claim_already_filed.asSemanticText()
                        )

                        else -> null
                    }

                    val submittedImagesViewState = toSubmittedImages(
                        images = submittedImages,
                        dateFormatter = dateFormatter,
                        strings = strings,
                        submittedOn = submittedOn,
                    )

                    // canFileClaim is passed on by itself as well as being used to choose the kind
                    // of row, so the rejected content carries the flag even when no claim row is
                    // built.
                    TransactionDetailsContent.Content(
                        transactionDetails = DetailsContent.Rejected(
                            redemptionCoreViewState = topSectionViewState,
                            offerDetailsRow = detailsLinkViewState,
                            fileClaimRow = fileClaimRowViewState,
                            canFileClaim = activityDetailsDisplay.canFileClaim,
                            submittedImages = submittedImagesViewState,
                        )
                    )
                }

                else -> {
                    // Statuses other than the three handled above lead to the generic error state.
                    strings.transactionDetailsError()
                }
            }
        }
    }
}

/**
 * Builds one preview card per image URL, using the list index as the card id, and gives every card
 * the same upload date label. For example, three URLs give ids "0", "1" and "2", labelled with
 * positions 1, 2 and 3. A null list returns null, but an empty list still returns a Previews state
 * with the headline and no cards.
 */
private fun toSubmittedImages(
    images: List<String>?,
    dateFormatter: MultiplatformDateTimeFormatter,
    strings: SwiftlyStringProvider,
    submittedOn: LocalDate
): SwiftlyVerticalListViewState.Previews? {
    if (images != null) {
        // The card title is always an empty string. The label and subtitle carry the text shown.
        val previews = images.mapIndexed { index, previewImage ->
            SwiftlyHPreviewCardViewState(
                id = index.toString(),
                imageSource = SwiftlyImageSource.Remote(
                    urlString = previewImage
                ),
                titleText = "",
                labelText = if (images.size <= 1) {
                    // With a single image the card gets the singular label and no number, so
                    // "image 1 of 1"-style numbering never appears.
                    strings.transactionDetailsSubmittedImagesSingle()
                } else {
                    // index is zero-based, so adding 1 gives the position a person reads. With two
                    // images, the labels are formatted with 1 and 2.
                    strings.transactionDetailsSubmittedImagesMultiple(index + 1)
                },
                subtitleText = strings.transactionDetailsSubmittedImagesUploadLabel(
                    date = dateFormatter.format(
                        submittedOn,
                        DateFormat.MonthDayDoubleDigit
                    )
                ),
                flag = null,
            )
        }

        // The headline is the submitted images title, which is the same however many cards there
        // are.
        return SwiftlyVerticalListViewState.Previews(
            headlineViewState = SwiftlyHeadlineViewState.Simple(
                title = SemanticText.Res(Strings.transaction_details_submitted_images_title)
            ),
            previewViewStates = previews
        )
    }

    // A null image list gives no section. Callers pass this null straight into the content.
    return null
}

/**
 * Builds the only error content this mapper returns: a warning icon in the fail colour with the
 * error title and subtitle. A failed load, missing details and unhandled statuses all end up here.
 */
private fun SwiftlyStringProvider.transactionDetailsError(): TransactionDetailsContent.Error {
    return TransactionDetailsContent.Error(
        emptyViewState = SwiftlyEmptyStateViewState(
            icon = SemanticIcon.Warning,
            iconColor = SemanticColor.AdditionalFail,
            title = transactionDetailsErrorTitle(),
            text = transactionDetailsErrorSubtitle(),
        )
    )
}

private fun SwiftlyStringProvider.transactionDetailsErrorTitle() =
    string(Strings.transaction_details_error_title)

private fun SwiftlyStringProvider.transactionDetailsErrorSubtitle() =
    string(Strings.transaction_details_error_subtitle)

/**
 * count is the one-based position of the image, which is formatted into the multiple-images label
 * string.
 */
private fun SwiftlyStringProvider.transactionDetailsSubmittedImagesMultiple(count: Int) =
    formatted(Strings.transaction_details_submitted_images_multiple, count)

private fun SwiftlyStringProvider.transactionDetailsSubmittedImagesSingle() =
    string(Strings.transaction_details_submitted_images_single)

/**
 * date is the already formatted submission date, in the MonthDayDoubleDigit format at both call
 * sites, and it is inserted into the upload label.
 */
private fun SwiftlyStringProvider.transactionDetailsSubmittedImagesUploadLabel(
    date: String
) = formatted(Strings.transaction_details_submitted_images_upload_label, date)

/** This value when the condition holds, otherwise null. */
private fun <T> T.otherwiseNull(condition: () -> Boolean): T? = if (condition()) this else null
