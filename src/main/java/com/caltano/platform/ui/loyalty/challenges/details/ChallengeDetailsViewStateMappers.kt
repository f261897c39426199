/*
 * Turns the challenge details model state into view states for the screen: the challenge card, the
 * activate button, and the "not now" button of a sign-in dialog. toViewState shows a skeleton
 * while data loads. Otherwise it picks one card variant from the challenge's status and reuses the
 * image, flag and store-availability decorator it computed once. toButtonViewState reads only
 * challengeProgressStatus, so the card and the button are built independently and in either order
 * from the same state. Localized text comes from the string provider, and the date formatter is
 * used only for a completed challenge's prize expiration.
 */
package com.caltano.platform.ui.loyalty.challenges.details

import com.caltano.platform.domain.loyalty.models.OfferStoreAvailability
import com.caltano.platform.domain.loyalty.models.challenges.ChallengeFlag
import com.caltano.platform.domain.loyalty.models.challenges.ChallengePrizeType
import com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.ModalButtonRole
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.loyalty.challenges.model.ChallengeProgressStatus
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarSizeType
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarTextPosition
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyStatusTagViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeRewardMessageViewState
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeStatusStyle
import com.caltano.platform.ui.loyalty.challenges.list.toPercentage
import com.caltano.platform.util.date.DateFormat.MonthDayDoubleDigit
import com.caltano.platform.util.date.MultiplatformDateTimeFormatter

/**
 * Builds the dismiss button of the sign-in dialog. The id is a fixed string, so every call yields
 * a button with the same id. The click handler is passed through unchanged, so closing the dialog
 * and any follow-up are left to the caller.
 */
internal fun cancelButtonDialogState(
    stringProvider: SwiftlyStringProvider,
    onLoginDialogDismissed: () -> Unit,
): ModalButtonViewState {
    return ModalButtonViewState(
        id = "ModalButtonViewState.cancellation",
        text = stringProvider.string(Strings.coupons_signin_dialog_not_now),
        onClick = onLoginDialogDismissed,
        role = ModalButtonRole.CANCEL,
    )
}

/**
 * Returns null for Unknown, so such a challenge shows no flag on its card. The when has no else
 * branch, so a new ChallengeFlag value must be mapped here before the code compiles.
 */
private fun ChallengeFlag.toSwiftlyFlagViewState(
    stringProvider: SwiftlyStringProvider,
): SwiftlyFlagViewState? {
    return when (this) {
        ChallengeFlag.Featured -> SwiftlyFlagViewState(
            text = stringProvider.string(Strings.coupon_flag_featured),
            style = SwiftlyFlagStyle.CouponFeatured,
            radiusConfiguration = SwiftlyFlagRadiusConfiguration.IxmeTor,
        )
        ChallengeFlag.Unknown -> null
    }
}

@Suppress("LongMethod", "CyclomaticComplexMethod")
fun ChallengeDetailsModelState.toViewState(
    stringProvider: SwiftlyStringProvider,
    dateTimeFormatter: MultiplatformDateTimeFormatter,
    showStoreAvailability: Boolean,
    onCtaClick: (String, ChallengePrizeType) -> Unit,
): SwiftlySelleLioViewState? {
    // This check runs before the challenge is read, so a skeleton is shown during loading even if
    // the state still holds an earlier challenge.
    if (commonState.dataLoadState is LoadState.Loading) {
        return SwiftlySelleLioViewState.Skeleton()
    }

    // With no challenge loaded the result is null, the same result as a challenge whose status is
    // Unknown.
    return challenge?.let { challenge ->
        challenge.run {
            // Every content variant shares one image, the challenge's details image URL loaded as
            // a generic remote image.
            val backgroundImage = SwiftlyImageSource.Remote(imageDetailsUrl, SwiftlyImageSource.ImageType.Generic)
            val flagViewState = flag.toSwiftlyFlagViewState(stringProvider)
            // This local value shadows the challenge's own property, which is why the right-hand
            // side reads this.storeAvailability. When the feature is off it becomes null, and both
            // decorator mappings below then produce no decorator.
            val storeAvailability = when (showStoreAvailability) {
                true -> this.storeAvailability
                else -> null
            }

            // Each known status produces exactly one card variant. Only Available and Activated
            // carry the store decorator, and only Activated and Completed carry a status tag.
            when (status) {
                ChallengeStatus.Available -> {

                    // Only AVAILABLE and UNAVAILABLE produce a decorator, each with its own
                    // localized trailing text. This mapping is repeated inline for the Activated
                    // branch, so a change must be made in both places.
                    val storeAvailabilityViewState = when (storeAvailability) {
                        OfferStoreAvailability.AVAILABLE -> {
                            SwiftlyDecoratorViewState(
                                style = SwiftlyDecoratorStyle.AvailableAtYourStore(
                                    semanticTrailingText = SemanticText.Raw(stringProvider.string(Strings.challenge_store_available))
                                ),
                            )
                        }

                        OfferStoreAvailability.UNAVAILABLE -> {
                            SwiftlyDecoratorViewState(
                                style = SwiftlyDecoratorStyle.NotAvailableAtYourStore(
                                    semanticTrailingText = SemanticText.Raw(stringProvider.string(Strings.challenge_store_unavailable))
                                ),
                            )
                        }

                        // With no store selected there is nothing to compare against, so no
                        // decorator is shown.
                        OfferStoreAvailability.NO_STORE_SELECTED -> null

                        OfferStoreAvailability.UNKNOWN, null -> null // store availability is hidden
                    }

                    // The card for a challenge not yet activated shows the days-remaining text as
                    // its expiration line. A null text becomes an empty string, so the line
                    // renders blank instead of failing.
                    SwiftlySelleLioViewState.Content.NonActivated(
                        id = challengeId,
                        imageSource = backgroundImage,
                        brandName = brandName,
                        challengeTitle = displayName,
                        challengeDescription = subtitle,
                        expirationText = activationDaysRemainingText.orEmpty(),
                        flag = flagViewState,
                        decorator = storeAvailabilityViewState,
                    )
                }

                // The active card combines the end date, formatted into a localized prefix, with a
                // thin progress bar. The bar's label is formatted from the progress display,
                // delimiter and total display in that order, and its fill comes from toPercentage.
                ChallengeStatus.Activated -> {
                    SwiftlySelleLioViewState.Content.Active(
                        id = challengeId,
                        imageSource = backgroundImage,
                        brandName = brandName,
                        challengeTitle = displayName,
                        challengeDescription = subtitle,
                        expirationText = stringProvider.formatted(
                            Strings.challenge_core_activated_end_date_prefix,
                            endDateDisplay,
                        ),
                        statusTag = SwiftlyStatusTagViewState.Active(
                            text = stringProvider.string(Strings.challenges_tag_active),
                        ),
                        progress = SwiftlyProgressBarViewState(
                            currentProgressText = stringProvider.formatted(
                                Strings.challenges_progress_text,
                                progress.progressDisplay,
                                progress.delimiter,
                                progress.totalDisplay,
                            ),
                            textPosition = SwiftlyProgressBarTextPosition.TopTrailing,
                            progress = progress.toPercentage(),
                            sizeType = SwiftlyProgressBarSizeType.Thin,
                        ),
                        flag = flagViewState,
                        decorator = when (storeAvailability) {
                            // Same decorator mapping as the Available branch above.
                            OfferStoreAvailability.AVAILABLE -> {
                                SwiftlyDecoratorViewState(
                                    style = SwiftlyDecoratorStyle.AvailableAtYourStore(
                                        semanticTrailingText = SemanticText.Raw(stringProvider.string(Strings.challenge_store_available))
                                    ),
                                )
                            }

                            OfferStoreAvailability.UNAVAILABLE -> {
                                SwiftlyDecoratorViewState(
                                    style = SwiftlyDecoratorStyle.NotAvailableAtYourStore(
                                        semanticTrailingText = SemanticText.Raw(stringProvider.string(Strings.challenge_store_unavailable))
                                    ),
                                )
                            }

                            OfferStoreAvailability.NO_STORE_SELECTED -> null

                            OfferStoreAvailability.UNKNOWN, null -> null // store availability is hidden
                        },
                    )
                }

                // A completed card has an empty expiration line and a fixed success subtitle. Its
                // status area shows a prize message when the challenge has a prize, and otherwise
                // falls back to the same thin progress bar the active card uses.
                ChallengeStatus.Completed -> {
                    SwiftlySelleLioViewState.Content.Complete(
                        id = challengeId,
                        imageSource = backgroundImage,
                        brandName = brandName,
                        challengeTitle = displayName,
                        challengeDescription = subtitle,
                        expirationText = "",
                        flag = flagViewState,
                        statusTag = SwiftlyStatusTagViewState.Complete(
                            text = stringProvider.string(Strings.challenges_tag_complete),
                        ),
                        subtitleIcon = SemanticIcon.Check,
                        subtitleLabel = stringProvider.string(Strings.challenge_completed_success_title),
                        subtitleMessage = stringProvider.string(Strings.challenge_completed_success_subtitle),
                        challengeStatusStyle = challengePrize?.let { prize ->
                            SwiftlyChallengeStatusStyle.PrizeMessage(
                                SwiftlyChallengeRewardMessageViewState.Success(
                                    id = challengeId,
                                    message = when (prize.type) {
                                        // The message, expiration and button text are each chosen
                                        // separately by prize type. Every one of these when
                                        // expressions must cover POINTS and REWARD.
                                        ChallengePrizeType.POINTS -> stringProvider.string(Strings.challenge_core_completed_points_issued_title)
                                        ChallengePrizeType.REWARD -> stringProvider.string(Strings.challenge_core_completed_reward_issued_title)
                                    },
                                    expiration = when (prize.type) {
                                        // A missing expiration date, or a date part that is null,
                                        // is passed to the format as an empty string. The subtitle
                                        // is still built, just with a blank date, instead of being
                                        // dropped.
                                        ChallengePrizeType.POINTS -> stringProvider
                                            .formatted(
                                                Strings.challenge_core_completed_points_issued_subtitle,
                                                prize.expirationDate?.date
                                                    ?.let { dateTimeFormatter.format(it, MonthDayDoubleDigit) }
                                                    .orEmpty(),
                                            )
                                        ChallengePrizeType.REWARD -> stringProvider
                                            .formatted(
                                                Strings.challenge_core_completed_reward_issued_subtitle,
                                                prize.expirationDate?.date
                                                    ?.let { dateTimeFormatter.format(it, MonthDayDoubleDigit) }
                                                    .orEmpty(),
                                            )
                                    },
                                    buttonText = when (prize.type) {
                                        // The CTA lambda captures the prize, so a click reports
                                        // that prize's id and type to the screen's onCtaClick.
                                        ChallengePrizeType.POINTS -> stringProvider.string(Strings.challenge_core_completed_points_issued_cta)
                                        ChallengePrizeType.REWARD -> stringProvider.string(Strings.challenge_core_completed_reward_issued_cta)
                                    },
                                    onCtaClick = {
                                        onCtaClick(prize.id, prize.type)
                                    },
                                ),
                            )
                        } ?: SwiftlyChallengeStatusStyle.ProgressBar(
                            SwiftlyProgressBarViewState(
                                currentProgressText = stringProvider.formatted(
                                    Strings.challenges_progress_text,
                                    progress.progressDisplay,
                                    progress.delimiter,
                                    progress.totalDisplay,
                                ),
                                textPosition = SwiftlyProgressBarTextPosition.TopTrailing,
                                progress = progress.toPercentage(),
                                sizeType = SwiftlyProgressBarSizeType.Thin,
                            ),
                        ),
                    )
                }

                // Disabled and Expired cards differ only in their variant type. Both show the end
                // date as their expiration line and carry no status tag, progress or store
                // decorator.
                ChallengeStatus.Disabled -> {
                    SwiftlySelleLioViewState.Content.Disabled(
                        id = challengeId,
                        imageSource = backgroundImage,
                        brandName = brandName,
                        challengeTitle = displayName,
                        challengeDescription = subtitle,
                        expirationText = endDateDisplay,
                        flag = flagViewState,
                    )
                }

                // An expired card shows the same fields as a disabled one. The difference lies
                // entirely in the Expired variant type.
                ChallengeStatus.Expired -> {
                    SwiftlySelleLioViewState.Content.Expired(
                        id = challengeId,
                        imageSource = backgroundImage,
                        brandName = brandName,
                        challengeTitle = displayName,
                        challengeDescription = subtitle,
                        expirationText = endDateDisplay,
                        flag = flagViewState,
                    )
                }

                // An unknown status yields null, so the screen has no card to show, just as when
                // no challenge is loaded.
                ChallengeStatus.Unknown -> null
            }
        }
    }
}

/**
 * The details screen's activate button, which the screen wires to the activate intent: enabled
 * while the challenge can be activated, with retry text after a failed activation, and inactive
 * while an activation runs. Other states have no button.
 */
fun ChallengeDetailsModelState.toButtonViewState(stringProvider: SwiftlyStringProvider): SwiftlyButtonViewState? {
    // Each case pairs a string key with a button state. The else branch returns null from the
    // whole function, so any other progress status produces no button at all.
    val (text, state) = when (challengeProgressStatus) {
        // After an authorization error the button shows the same activate text and state as a
        // fresh Available challenge, so the user can simply try again.
        ChallengeProgressStatus.Available,
        ChallengeProgressStatus.ActivateAuthError,
        -> Strings.challenges_activate_cta to SwiftlyButtonState.Active
        // A general activation error keeps the button active but switches to the error text.
        ChallengeProgressStatus.ActivateError -> Strings.challenges_activation_error_cta to SwiftlyButtonState.Active
        ChallengeProgressStatus.Activating -> Strings.challenges_activating_cta to SwiftlyButtonState.Inactive
        else -> return null
    }
    // The string key is resolved only here, after a case is chosen. Style and height are fixed, so
    // only the text and state differ between cases.
    return SwiftlyButtonViewState(
        content = SwiftlyButtonContent.Text(text = stringProvider.string(text)),
        style = SwiftlyButtonStyle.Primary,
        state = state,
        height = SwiftlyButtonHeight.Tall,
    )
}
