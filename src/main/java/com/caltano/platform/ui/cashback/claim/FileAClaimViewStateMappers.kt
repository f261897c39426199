/*
 * Maps a FileAClaimModelState onto one FileAClaimContent screen variant and returns it without
 * keeping any state of its own. The load state is checked first: a failed load gives the error
 * screen, an unfinished load gives the skeleton, and only a loaded state lets claimState choose
 * between the claim form, offer selection, error and success. The caller's callbacks are attached
 * unchanged to rows and buttons. shouldAllowSubmission decides whether the submit button can be
 * used, and errorState builds the screen shared by a failed load and a failed claim. Every branch
 * that resolves text expects the provider to be an AndroidSwiftlyStringProvider.
 */
package com.caltano.platform.ui.cashback.claim

import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlySelectionContentStyle
import com.caltano.platform.ui.componentCore.SwiftlySelectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import com.caltano.platform.util.email.EmailValidator
import com.caltano.platform.util.phone.DefaultPhoneValidator

fun FileAClaimModelState.mapViewState(
  stringProvider: SwiftlyStringProvider,
  emailValidator: EmailValidator,
  phoneValidator: DefaultPhoneValidator,
  onOfferRowClicked: (String) -> Unit,
  onSubmitClicked: () -> Unit,
  onErrorCtaClicked: () -> Unit,
  onContactSupportCtaClicked: () -> Unit,
  onSuccessCtaClicked: () -> Unit,
  onOfferSelectionCtaClicked: () -> Unit,
  onOfferSelectionRowTapped: (String) -> Unit,
  offerSelectionRowOtherId: String
): FileAClaimContent {
  // selectedOfferRebate is the offer marked on the selection screen. The claim form further down
  // reads offerData instead, so the two can differ while the user is choosing.
  val dataLoadState = this.commonState.dataLoadState
  val email = this.shopperEmail
  val selectedOfferRebate = this.selectedOfferData
  val claimState = this.claimState

  // claimState is only consulted once data is Loaded, so an error or success claim state never
  // shows while a load is pending or has failed.
  return when (dataLoadState) {
    LoadState.Failed ->
      stringProvider.errorState(
        onErrorCtaClicked = onErrorCtaClicked,
        onContactSupportCtaClicked = onContactSupportCtaClicked
      )

    // Both not-yet-loaded states show the same skeleton placeholder.
    LoadState.Initialized,
    is LoadState.Loading ->
      FileAClaimContent.Skeleton()

    is LoadState.Loaded -> {
      when (claimState) {
        // The form is shared by both states and differs only in the submit button, which is
        // disabled and loading while Submitting.
        ClaimState.NotStarted,
        ClaimState.Submitting -> {
          // The cast also smart-casts stringProvider for the rest of this branch, which is how the
          // string(...) calls below resolve. Any other provider implementation throws
          // ClassCastException here.
          stringProvider as AndroidSwiftlyStringProvider

          // With no offerData, the row subtitle falls back to the "other" label.
          val selectedRebate = this.offerData

          FileAClaimContent.Content(
            labelTextViewState = SwiftlyTextViewState(
              semanticText = SemanticText.Res(Strings.file_claim_label),
              typography = SemanticTypography.SubtitleRegular,
              color = SemanticColor.LayoutOnSurface,
            ),
            emailInputViewState =
              if (email != null && !emailValidator.isValidEmail(email)) {
                // The Error state appears only for a non-null email that fails the validator, and
                // it keeps the typed text. A null email produces an empty Default field.
                SwiftlyTextInputViewState.Error(
                  text = email,
                  supportingText = stringProvider.string(Strings.file_claim_email_error)
                )
              } else {
                SwiftlyTextInputViewState.Default(
                  text = email.orEmpty(),
                  label = stringProvider.string(Strings.file_claim_email_hint)
                )
              },
            offerRowViewState = SwiftlyRowViewState.WithArrowTextAndSubtitle(
              labelText = stringProvider.string(Strings.file_claim_offer_selection_title),
              subtitleText =
                selectedRebate?.summary
                  ?: stringProvider.string(Strings.file_claim_offer_selection_other),
              subtitleColor = SemanticColor.LayoutOnSurface,
              showDivider = false,
              tapAction = onOfferRowClicked
            ),
            commentInputViewState = SwiftlyTextInputViewState.Default(
              text = "",
              label = stringProvider.string(Strings.file_claim_comment_hint)
            ),
            phoneInputViewState =
              if (shopperPhoneNumber.isNullOrEmpty() || phoneValidator.isValidPhone(shopperPhoneNumber)) {
                // Unlike the email, a null or empty phone number skips the validator and counts as
                // fine, because the field is optional here. Example: "" gives Default, while a
                // number the validator rejects gives Error.
                SwiftlyTextInputViewState.Default(
                  text = shopperPhoneNumber.orEmpty(),
                  label = stringProvider.string(Strings.file_claim_phone_hint)
                )
              } else {
                SwiftlyTextInputViewState.Error(
                  text = shopperPhoneNumber,
                  supportingText = stringProvider.string(Strings.file_claim_phone_error)
                )
              },
            addressInputViewState = SwiftlyTextInputViewState.Default(
              text = "",
              label = stringProvider.string(Strings.file_claim_store_hint)
            ),
            ctaViewState = SwiftlyButtonViewState(
              content = SwiftlyButtonContent.Text(
                stringProvider.string(Strings.file_claim_submit_cta)
              ),
              style = SwiftlyButtonStyle.Primary,
              height = SwiftlyButtonHeight.Tall,
              isEnabled =
                claimState == ClaimState.NotStarted &&
                  shouldAllowSubmission(
                    emailValidator = emailValidator,
                    phoneValidator = phoneValidator
                  ),
              state =
                when (claimState) {
                  // Example: with offerData set and a valid email, the button is enabled and
                  // Active. If offerData is null, the same email gives a disabled, Inactive
                  // button.
                  ClaimState.NotStarted -> {
                    if (shouldAllowSubmission(
                        emailValidator = emailValidator,
                        phoneValidator = phoneValidator
                      )
                    ) {
                      SwiftlyButtonState.Active
                    } else {
                      SwiftlyButtonState.Inactive
                    }
                  }

                  // A submission in flight shows a loading button, and isEnabled above is false
                  // for it.
                  ClaimState.Submitting -> SwiftlyButtonState.Loading
                  else -> SwiftlyButtonState.Inactive
                },
              onClick = onSubmitClicked
            )
          )
        }

        ClaimState.OfferSelection -> {
          stringProvider as AndroidSwiftlyStringProvider

          // The list holds one row per available rebate in their given order. The apply block then
          // appends the "other" row as the last entry, so a null availableRebates leaves only that
          // row.
          FileAClaimContent.OfferSelection(
            selectionOfferListViewState = SwiftlyVerticalListViewState.Selection(
              selectionViewStates = availableRebates?.map { rebate ->
                  val isSelected = selectedOfferRebate?.id == rebate.id

                  // A rebate row is marked when its id matches selectedOfferRebate. The "other"
                  // row is marked when no offer is selected. Example: selecting id "r2" among r1
                  // and r2 marks only r2.
                  SwiftlySelectionViewState(
                    selected = isSelected,
                    content = SwiftlySelectionContentStyle.Row(
                      content = SwiftlyRowViewState.Simple(
                        id = rebate.id,
                        labelText = rebate.summary,
                        showDivider = false,
                        tapAction = onOfferSelectionRowTapped
                      )
                    ),
                    onTapped = onOfferSelectionRowTapped
                  )
                }
                ?.toMutableList()
                ?: mutableListOf()
            ).apply {
              (selectionViewStates as MutableList<SwiftlySelectionViewState>).add(
                SwiftlySelectionViewState(
                  selected = selectedOfferRebate == null,
                  content = SwiftlySelectionContentStyle.Row(
                    content = SwiftlyRowViewState.Simple(
                      id = offerSelectionRowOtherId,
                      labelText = stringProvider.string(Strings.file_claim_offer_selection_other),
                      showDivider = false,
                      tapAction = onOfferSelectionRowTapped
                    )
                  ),
                  onTapped = onOfferSelectionRowTapped
                )
              )
            },
            selectionCtaViewState = SwiftlyButtonViewState(
              content = SwiftlyButtonContent.Text(
                stringProvider.string(Strings.file_claim_offer_selection_cta)
              ),
              style = SwiftlyButtonStyle.Primary,
              state = SwiftlyButtonState.Active,
              height = SwiftlyButtonHeight.Tall,
              isEnabled = true,
              onClick = onOfferSelectionCtaClicked
            )
          )
        }

        // A failed claim reuses the same error screen and callbacks as a failed load.
        ClaimState.Error -> stringProvider.errorState(
          onErrorCtaClicked,
          onContactSupportCtaClicked
        )

        // The success screen has a single CTA and no secondary action.
        ClaimState.Success ->
          FileAClaimContent.Success(
            successViewState = SwiftlyEmptyStateViewState(
              icon = SemanticIcon.Check,
              iconColor = SemanticColor.AdditionalSuccess,
              title =
                (stringProvider as AndroidSwiftlyStringProvider)
                  .string(
                    Strings.file_claim_success_title
                  ),
              text = stringProvider.string(Strings.file_claim_success_text)
            ),
            successCtaViewState = SwiftlyButtonViewState(
              content = SwiftlyButtonContent.Text(
                stringProvider.string(
                  Strings.file_claim_success_cta
                )
              ),
              state = SwiftlyButtonState.Active,
              style = SwiftlyButtonStyle.Primary,
              height = SwiftlyButtonHeight.Tall,
              onClick = onSuccessCtaClicked
            )
          )
      }
    }
  }
}

// A claim needs an offer and a valid e-mail.
private fun FileAClaimModelState.shouldAllowSubmission(
  emailValidator: EmailValidator,
  phoneValidator: DefaultPhoneValidator
): Boolean {
  // The check uses offerData, not selectedOfferData. A null or empty email returns false before
  // the validator is called.
  if (offerData != null && !shopperEmail.isNullOrEmpty()) {
    return emailValidator.isValidEmail(shopperEmail)
  }
  return false
}

/**
 * Builds the error screen with a primary retry button and a tertiary contact-support button. Both
 * are always active and enabled.
 */
private fun SwiftlyStringProvider.errorState(
  onErrorCtaClicked: () -> Unit,
  onContactSupportCtaClicked: () -> Unit
) = FileAClaimContent.Error(
  errorViewState = SwiftlyEmptyStateViewState(
    icon = SemanticIcon.Warning,
    iconColor = SemanticColor.AdditionalFail,
    title = (this as AndroidSwiftlyStringProvider).string(Strings.file_claim_error_title),
    text = string(Strings.file_claim_error_text)
  ),
  errorCtaViewState = SwiftlyButtonViewState(
    content = SwiftlyButtonContent.Text(
      text = string(Strings.file_claim_error_cta)
    ),
    state = SwiftlyButtonState.Active,
    style = SwiftlyButtonStyle.Primary,
    height = SwiftlyButtonHeight.Tall,
    isEnabled = true,
    onClick = onErrorCtaClicked
  ),
  contactSupportCtaViewState = SwiftlyButtonViewState(
    content = SwiftlyButtonContent.Text(
      text = string(Strings.receipt_scan_upload_error_locked_submission_cta)
    ),
    state = SwiftlyButtonState.Active,
    style = SwiftlyButtonStyle.Tertiary,
    height = SwiftlyButtonHeight.Tall,
    isEnabled = true,
    onClick = onContactSupportCtaClicked
  )
)
