/*
 * Draws the age verification details as a read-only Compose form. The screen resolves its view
 * model through Koin against the current view model store owner and hands it to SwiftlyScreen. It
 * then draws everything from the view state it is given, and every click goes back to the view
 * model as an intent. A private helper shows each value in a disabled text input. The help button
 * and help carousel are reused from the landing screen's code.
 */
package com.caltano.platform.feature.presentation.age_verification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.compose.support.ViewModelResolver
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyTextInput
import com.caltano.platform.componentlibrary.compose.stringSemanticText
import com.caltano.platform.feature.deals.presentation.home.DealsHomeArguments
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import org.koin.compose.currentKoinScope

/**
 * The age verification details: the shopper's name, birth date, phone and address as the view
 * state holds them, and the submit button, active only while the view state allows submitting;
 * its help button shows the help carousel in its place until the carousel closes.
 * The view model takes no typed value (it has no intent for one), so the fields show its values.
 */
@Composable
fun AgeVerificationDetailsScreen(navigationRouter: BaseNavigationRouter) {
    // Without a view model store owner in composition, nothing is drawn: the function returns
    // before resolving any view model.
    val owner = LocalViewModelStoreOwner.current ?: return
    // The view model is looked up by class against this owner and the current Koin scope;
    // CreationExtras.Empty passes no extra creation data.
    val viewModel = ViewModelResolver.resolveViewModel(AndroidAgeVerificationDetailsViewModel::class, owner, CreationExtras.Empty, currentKoinScope())
    // SwiftlyScreen ties the view model to the router and calls this block with each view state it
    // provides, so everything below is redrawn from that state.
    SwiftlyScreen(viewModel, DealsHomeArguments, navigationRouter) { viewState ->
        if (viewState.showHelpCarousel) {
            // The close callback sends DismissHelpClicked to this screen's view model, not the
            // carousel's; that intent is how the details view model hears the carousel ended.
            AgeVerificationHelpCarousel(navigationRouter) { viewModel.onIntent(AgeVerificationDetailsIntent.DismissHelpClicked) }
            // Returning from the lambda skips the whole form, so the form and the carousel are
            // never drawn together.
            return@SwiftlyScreen
        }
        // The column scrolls vertically to hold the title, eight fields and two buttons; padding
        // comes after verticalScroll, so the padding scrolls with the content.
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(SwiftlySpacing.medium),
            verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.medium),
        ) {
            SwiftlyText(
                Strings.age_verification_details_title.asSemanticText().stringSemanticText(),
                style = SwiftlyTextStyle(typography = SwiftlyTypography.TitleBold, color = LocalSwiftlyColors.current.layoutOnSurface),
            )
            // Fields appear in a fixed order: first name, last name, birth date, phone, then
            // street, city, state and zip code.
            DetailsField(Strings.age_verification_details_first_name, viewState.name)
            DetailsField(Strings.age_verification_details_last_name, viewState.surname)
            // The birth date shows the view state's display string rather than a raw date, so its
            // formatting is decided by the view state.
            DetailsField(Strings.age_verification_details_date_of_birth, viewState.dateOfBirthDisplayString)
            DetailsField(Strings.age_verification_details_phone, viewState.phone)
            DetailsField(Strings.age_verification_details_street_address, viewState.streetAddress)
            DetailsField(Strings.age_verification_details_city, viewState.city)
            DetailsField(Strings.age_verification_details_state, viewState.state)
            DetailsField(Strings.age_verification_details_zip_code, viewState.zipCode)
            // The submit button is drawn either way; submitButtonEnabled only switches its state
            // between Active and Inactive, and its click sends SubmitClicked.
            SwiftlyButton(
                SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Text(Strings.age_verification_details_submit_cta.asSemanticText().stringSemanticText()),
                    style = SwiftlyButtonStyle.Primary,
                    state = if (viewState.submitButtonEnabled) SwiftlyButtonState.Active else SwiftlyButtonState.Inactive,
                    height = SwiftlyButtonHeight.Tall,
                ),
                onClick = { viewModel.onIntent(AgeVerificationDetailsIntent.SubmitClicked) },
            )
            // Reuses LandingButton, defined with the landing screen, so this help button is tall
            // and always active, in the tertiary style.
            LandingButton(Strings.age_verification_details_help_cta, SwiftlyButtonStyle.Tertiary) {
                viewModel.onIntent(AgeVerificationDetailsIntent.ShowHelpClicked)
            }
        }
    }
}

/**
 * Draws one labelled read-only field: the Disabled input state shows the text, and onValueChanged
 * ignores any change because nothing here edits the value.
 */
@Composable
private fun DetailsField(label: Strings, value: String) {
    SwiftlyTextInput(
        state = SwiftlyTextInputViewState.Disabled(label = label.asSemanticText().stringSemanticText(), text = value),
        modifier = Modifier.fillMaxWidth(),
        onValueChanged = {},
    )
}
