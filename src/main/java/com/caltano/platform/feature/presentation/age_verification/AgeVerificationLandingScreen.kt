/*
 * Draws the age verification landing and the help carousel, which the details screen also uses, in
 * Compose. The landing resolves its view model through Koin against the current view model store
 * owner and lets SwiftlyScreen supply each view state. Every one of its buttons turns into an
 * intent. The carousel resolves a separate view model and reads its state through ScreenLifecycle.
 * When it ends, it first tells its own view model the dialog closed, then reports to its caller
 * through onClose. LandingButton draws the tall, always-active buttons used by the landing, the
 * carousel and the details screen.
 */
package com.caltano.platform.feature.presentation.age_verification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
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
import com.caltano.platform.componentlibrary.compose.stringSemanticText
import com.caltano.platform.feature.deals.presentation.home.DealsHomeArguments
import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselIntent
import com.caltano.platform.feature.presentation.age_verification.help_carousel.AgeVerificationCarouselScreen
import com.caltano.platform.framework.compose.views.ScreenLifecycle
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import org.koin.compose.currentKoinScope

/**
 * The age verification landing: what the check is for, entering the shopper's info (which asks a
 * shopper without an account to sign up first), its help carousel and leaving it for now.
 */
@Composable
fun AgeVerificationLandingScreen(navigationRouter: BaseNavigationRouter) {
    // With no view model store owner there is nothing to resolve against, so the landing draws
    // nothing.
    val owner = LocalViewModelStoreOwner.current ?: return
    val viewModel = ViewModelResolver.resolveViewModel(AndroidAgeVerificationLandingViewModel::class, owner, CreationExtras.Empty, currentKoinScope())
    SwiftlyScreen(viewModel, DealsHomeArguments, navigationRouter) { viewState ->
        if (viewState.showHelpCarousel) {
            // The carousel takes the whole screen while showHelpCarousel is set. Its close sends
            // OnHelpCarouselSkipClicked to the landing's view model, whatever made closeDialog
            // turn true.
            AgeVerificationHelpCarousel(navigationRouter) { viewModel.onIntent(AgeVerificationLandingIntent.OnHelpCarouselSkipClicked) }
            // Returning here keeps the landing's title and buttons from drawing under the
            // carousel.
            return@SwiftlyScreen
        }
        // Unlike the details form, this column does not scroll; the title and three buttons sit in
        // one padded column with even spacing.
        Column(Modifier.fillMaxSize().padding(SwiftlySpacing.medium), verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.medium)) {
            SwiftlyText(
                Strings.age_verification_landing_title.asSemanticText().stringSemanticText(),
                style = SwiftlyTextStyle(typography = SwiftlyTypography.TitleBold, color = LocalSwiftlyColors.current.layoutOnSurface),
            )
            // Each button only sends its intent; where the shopper goes next, including any
            // sign-up step, is left to the view model and the router.
            LandingButton(Strings.age_verification_landing_enter_info_cta, SwiftlyButtonStyle.Primary) {
                viewModel.onIntent(AgeVerificationLandingIntent.EnterInfoClicked)
            }
            // More info and not now use the tertiary style, below the primary enter-info action.
            LandingButton(Strings.age_verification_landing_more_info_cta, SwiftlyButtonStyle.Tertiary) {
                viewModel.onIntent(AgeVerificationLandingIntent.MoreInfoClicked)
            }
            LandingButton(Strings.age_verification_landing_not_now_cta, SwiftlyButtonStyle.Tertiary) {
                viewModel.onIntent(AgeVerificationLandingIntent.OnNotNowClicked)
            }
        }
    }
}

/**
 * The help carousel over the landing: the page's help, "next" (which goes on to the last page and
 * from there closes the carousel) and "skip"; [onClose] runs once the carousel closes.
 */
@Composable
internal fun AgeVerificationHelpCarousel(navigationRouter: BaseNavigationRouter, onClose: () -> Unit) {
    // Same owner guard as the screens: without an owner the carousel draws nothing, and onClose
    // never runs.
    val owner = LocalViewModelStoreOwner.current ?: return
    // The carousel has its own view model class, apart from the landing's and the details', so its
    // page and close state are kept separately from theirs.
    val carousel = ViewModelResolver.resolveViewModel(AndroidAgeVerificationCarouselViewModel::class, owner, CreationExtras.Empty, currentKoinScope())
    // ScreenLifecycle hooks the carousel view model to the router with the given arguments and
    // returns its current state, which is read below for closeDialog and currentScreen.
    val state = ScreenLifecycle(carousel, DealsHomeArguments, navigationRouter)
    // Keyed on closeDialog, the effect restarts only when the flag changes, so a close is handled
    // once per change rather than on every recomposition.
    LaunchedEffect(state.closeDialog) {
        // The effect also runs on first composition, when the flag is normally false; this check
        // makes that run do nothing.
        if (state.closeDialog) {
            // OnDialogClosed reaches the carousel's view model first; only then does onClose send
            // the caller's intent that removes the carousel from composition.
            carousel.onIntent(AgeVerificationCarouselIntent.OnDialogClosed)
            onClose()
        }
    }
    Column(Modifier.fillMaxSize().padding(SwiftlySpacing.medium), verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.medium)) {
        // As an expression, this when must cover every carousel screen, so adding a screen beyond
        // Deals will not compile until its text is added here.
        val page = when (state.currentScreen) {
            AgeVerificationCarouselScreen.Deals -> Strings.age_verification_help_carousel_deals
        }
        SwiftlyText(
            page.asSemanticText().stringSemanticText(),
            style = SwiftlyTextStyle(typography = SwiftlyTypography.BodyRegular, color = LocalSwiftlyColors.current.layoutOnSurface),
        )
        // Next and skip only send intents; whether either one closes the carousel shows up later,
        // through closeDialog in the effect above.
        LandingButton(Strings.age_verification_help_carousel_next_cta, SwiftlyButtonStyle.Primary) {
            carousel.onIntent(AgeVerificationCarouselIntent.OnNextButtonClicked)
        }
        LandingButton(Strings.age_verification_help_carousel_skip_cta, SwiftlyButtonStyle.Tertiary) {
            carousel.onIntent(AgeVerificationCarouselIntent.OnSkipClicked)
        }
    }
}

/**
 * Every button drawn here is tall and active; only text, style and click vary, so a button that
 * must go inactive is built directly, as the details submit button is.
 */
@Composable
internal fun LandingButton(text: Strings, style: SwiftlyButtonStyle, onClick: () -> Unit) {
    SwiftlyButton(
        SwiftlyButtonViewState(
            content = SwiftlyButtonContent.Text(text.asSemanticText().stringSemanticText()),
            style = style,
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Tall,
        ),
        onClick = onClick,
    )
}
