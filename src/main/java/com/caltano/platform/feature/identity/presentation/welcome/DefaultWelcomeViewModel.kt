/*
 * Runs the welcome screen shown before sign-in: taps become WelcomeIntent values, handleIntent
 * acts on them through the settings, session and shopper account interactors, and mapViewState
 * rebuilds the whole WelcomeViewState from WelcomeModelState. Getting started marks the welcome
 * screen as seen and emits an external event. Skipping goes through a confirmation dialog and then
 * switches the session to anonymous while a spinner shows. If that fails, the failure reason is
 * kept in model state and drawn as an alert. App configuration decides which bottom buttons appear
 * and whether the carousel shows the configured images or a single skeleton image.
 */
package com.caltano.platform.feature.identity.presentation.welcome

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.auth.UnauthenticatedReason
import com.caltano.platform.framework.config.AnonymousScreenButtonOptions
import com.caltano.platform.framework.log.AuthSkip
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelStateFactory
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyCalreNiaViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.componentCore.SwiftlyFixedSizeImageCarouselViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageBackground
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyLogoType
import com.caltano.platform.ui.componentCore.SwiftlyLogoViewState
import com.caltano.platform.ui.componentCore.SwiftlySpinnerViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent
import kotlinx.coroutines.CoroutineDispatcher

// Images of the welcome carousel; the configured page count selects how many are shown.
private val welcomePages =
    listOf(
        SemanticImage.WelcomeCarouselPage1,
        SemanticImage.WelcomeCarouselPage2,
    )

/**
 * The three interactors are used only from handleIntent. mapViewState reads only the model state
 * and viewModelDependencies.
 */
internal class DefaultWelcomeViewModel(
    private val sessionInteractor: DefaultSessionInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    private val settingsInteractor: DefaultSettingsInteractor,
    viewModelDependencies: ViewModelDependencies,
    private val shopperAccountInteractor: ShopperAccountInteractor,
) : BaseSwiftlyMviModel<DefaultWelcomeViewModel.WelcomeModelState, WelcomeArguments, WelcomeIntent, WelcomeViewState, WelcomeExternalEvent>(
    singleThreadDispatcher = singleThreadDispatcher,
    modelStateFactory = DefaultWelcomeViewModel.WelcomeModelStateFactory,
    viewModelDependencies = viewModelDependencies,
),
    WelcomeViewModel {

    // pageIndex is the carousel page the user is on. skipFailedWithUnauthenticatedReason is set
    // only when setAnonymous returns Unauthenticated, and it is cleared each time skip is pressed
    // again. isSettingUpAnonymous is true only while the skip flow is waiting on the session.
    data class WelcomeModelState(
        override val commonState: CommonState,
        val pageIndex: Int,
        val skipFailedWithUnauthenticatedReason: UnauthenticatedReason?,
        val carouselState: SwiftlyFixedSizeImageCarouselViewState? = null,
        val isSettingUpAnonymous: Boolean,
    ) : StateCommon {
        /**
         * Lets shared MVI code replace commonState while keeping the welcome-specific fields as
         * they are.
         */
        override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
    }

    object WelcomeModelStateFactory : ModelStateFactory<WelcomeModelState> {
        /**
         * Starts on the first carousel page, with no failure reason and no spinner; carouselState
         * keeps its default of null.
         */
        override fun initialModelState() =
            WelcomeModelState(
                commonState = CommonState(),
                pageIndex = 0,
                skipFailedWithUnauthenticatedReason = null,
                isSettingUpAnonymous = false,
            )
    }

    // Get-started finishes the screen at once. Skipping takes two intents: OnSkipPressed opens the
    // dialog, and OnSkipConfirmedPressed does the work.
    override suspend fun handleIntent(currentState: WelcomeModelState, intent: WelcomeIntent) {
        when (intent) {
            is WelcomeIntent.OnGetStartedPressed -> {
                // The seen flag is written before the event is emitted, so it is already recorded
                // when whatever handles DidGetStarted runs.
                settingsInteractor.setSeenWelcomeScreen()
                // forceOIDCCreate is true only for the sign-up button; the sign-in and single
                // get-started buttons pass false.
                handleExternalEvent(WelcomeExternalEvent.DidGetStarted(intent.forceOIDCCreate))
            }
            WelcomeIntent.OnSkipConfirmedPressed -> {
                // The seen flag is set before setAnonymous runs, so it stays set even when the
                // skip later fails.
                settingsInteractor.setSeenWelcomeScreen()
                // Closes the confirmation dialog before the spinner appears, so the two are not
                // shown together.
                dismissDialog()
                // The first lambda turns the spinner on through isSettingUpAnonymous. Each of the
                // three exits from the block below sets it back to false.
                updateStateAfter({ copy(isSettingUpAnonymous = true) }) {
                    // Only an Anonymous result falls through to logging and DidSkip, after the
                    // preselected store is synced. Unauthenticated stores its reason for the
                    // alert. Any other status just stops the spinner, without an alert or an
                    // event.
                    when (val settings = sessionInteractor.setAnonymous()) {
                        is AuthenticationStatus.Anonymous -> shopperAccountInteractor.syncPreSelectedStore()
                        is AuthenticationStatus.Unauthenticated -> {
                            updateState {
                                copy(
                                    skipFailedWithUnauthenticatedReason = settings.reason,
                                    isSettingUpAnonymous = false,
                                )
                            }
                            // Returning here skips the AuthSkip log and the DidSkip event, so the
                            // user stays on the welcome screen with the alert.
                            return@updateStateAfter
                        }
                        else -> {
                            updateState { copy(isSettingUpAnonymous = false) }
                            // This path also leaves the user on the welcome screen, but with no
                            // alert, because no reason is stored.
                            return@updateStateAfter
                        }
                    }
                    // Reached only after the session became Anonymous and syncPreSelectedStore
                    // returned.
                    viewModelDependencies.logger.logEvent(AuthSkip.instance)
                    updateState { copy(isSettingUpAnonymous = false) }
                    handleExternalEvent(WelcomeExternalEvent.DidSkip)
                }
            }
            WelcomeIntent.OnSkipPressed -> {
                // Cancel and dismissing the dialog both send OnSkipCanceledPressed; only the skip
                // button sends OnSkipConfirmedPressed.
                showDialog(
                    SwiftlyDialogViewState.ModalNoIcon(
                        title = viewModelDependencies.stringProvider.string(Strings.identity_skip_confirmation_title),
                        description = viewModelDependencies.stringProvider.string(Strings.identity_skip_confirmation_text),
                        buttons =
                            ModalButtonViewState.defaultButtons(
                                viewModelDependencies.stringProvider.string(Strings.common_cancel),
                                viewModelDependencies.stringProvider.string(Strings.common_skip),
                                { onIntent(WelcomeIntent.OnSkipCanceledPressed) },
                                { onIntent(WelcomeIntent.OnSkipConfirmedPressed) },
                            ),
                        onDismissRequest = { onIntent(WelcomeIntent.OnSkipCanceledPressed) },
                    ),
                )
                // Clears the alert from an earlier failed skip as soon as the user tries again.
                updateState { copy(skipFailedWithUnauthenticatedReason = null) }
            }
            // Only closes the dialog; the model state is unchanged.
            WelcomeIntent.OnSkipCanceledPressed -> dismissDialog()
        }
    }

    override fun mapViewState(currentState: WelcomeModelState): WelcomeViewState {
        // The spinner depends only on isSettingUpAnonymous; the rest of the common view state
        // comes from commonState.
        val commonViewState =
            mapCommonState(currentState, viewModelDependencies.stringProvider).copy(
                spinnerViewState =
                    if (currentState.isSettingUpAnonymous) {
                        SwiftlySpinnerViewState()
                    } else {
                        null
                    },
            )
        // SignUpAndSignIn gives two buttons, sign-up then sign-in. Any other option gives the
        // single get-started button.
        val bottomContent =
            if (viewModelDependencies.appConfigurationProvider.authenticationConfiguration.anonymousScreenButtonOptions is AnonymousScreenButtonOptions.SignUpAndSignIn) {
                // These two buttons carry fixed ids, and they differ only in text, style and the
                // forceOIDCCreate flag they send.
                listOf(
                    SwiftlyButtonViewState(
                        id = "welcome-button-1",
                        content = SwiftlyButtonContent.Text(viewModelDependencies.stringProvider.string(Strings.wallet_anonymous_signup)),
                        style = SwiftlyButtonStyle.Primary,
                        height = SwiftlyButtonHeight.Tall,
                        state = SwiftlyButtonState.Active,
                        onClick = { onIntent(WelcomeIntent.OnGetStartedPressed(forceOIDCCreate = true)) },
                    ),
                    SwiftlyButtonViewState(
                        id = "welcome-button-2",
                        content = SwiftlyButtonContent.Text(viewModelDependencies.stringProvider.string(Strings.wallet_anonymous_signin)),
                        style = SwiftlyButtonStyle.Secondary,
                        height = SwiftlyButtonHeight.Tall,
                        state = SwiftlyButtonState.Active,
                        onClick = { onIntent(WelcomeIntent.OnGetStartedPressed(forceOIDCCreate = false)) },
                    ),
                )
            } else {
                // This single button has no id and always sends forceOIDCCreate = false.
                listOf(
                    SwiftlyButtonViewState(
                        content = SwiftlyButtonContent.Text(viewModelDependencies.stringProvider.string(Strings.identity_welcome_get_started_button_text)),
                        style = SwiftlyButtonStyle.Primary,
                        height = SwiftlyButtonHeight.Tall,
                        state = SwiftlyButtonState.Active,
                        onClick = { onIntent(WelcomeIntent.OnGetStartedPressed(forceOIDCCreate = false)) },
                    ),
                )
            }
        // NOT_AVAILABLE shows an API error with a title and a subtitle. NO_CONNECTIVITY shows a
        // no-wifi icon with a title only. A null or any other reason shows no alert.
        val alert =
            when (currentState.skipFailedWithUnauthenticatedReason) {
                UnauthenticatedReason.NOT_AVAILABLE ->
                    InContentAlertViewState.Error(
                        title = viewModelDependencies.stringProvider.string(Strings.identity_skip_auth_api_error_title),
                        subtitle = viewModelDependencies.stringProvider.string(Strings.identity_skip_auth_api_error_description),
                    )
                UnauthenticatedReason.NO_CONNECTIVITY ->
                    InContentAlertViewState.Error(
                        icon = SemanticIcon.NoWifi,
                        title = viewModelDependencies.stringProvider.string(Strings.common_error_no_internet),
                    )
                else -> null
            }
        // A positive page count builds the real carousel; zero or a negative count falls to the
        // single skeleton image.
        val carouselViewStateData =
            if (viewModelDependencies.appConfigurationProvider.authenticationConfiguration.welcomeCarouselPageCount > 0) {
                // A count above 10 makes check throw IllegalStateException while mapping the view
                // state. A count that passes is still capped by welcomePages: for example, 5 takes
                // both images, and 1 takes only the first.
                check(viewModelDependencies.appConfigurationProvider.authenticationConfiguration.welcomeCarouselPageCount <= 10) {
                    "Welcome carousel page count cannot be greater than 10"
                }
                // Each image's name serves as its id. indexUpdate writes the page the carousel
                // reports back into pageIndex, which feeds index on the next mapping.
                SwiftlyFixedSizeImageCarouselViewState(
                    images =
                        welcomePages
                            .take(viewModelDependencies.appConfigurationProvider.authenticationConfiguration.welcomeCarouselPageCount)
                            .map { image ->
                                SwiftlyCalreNiaViewState(
                                    id = image.name,
                                    imageSource = SwiftlyImageSource.Semantic(semanticImage = image),
                                    background = SwiftlyImageBackground.Clear,
                                )
                            },
                    imageSize = SwiftlyImageSize.TwoXLarge,
                    index = modelState.pageIndex,
                    indexUpdate = { index -> updateState { copy(pageIndex = index) } },
                    tapAction = { /* Taps on carousel images are ignored */ },
                )
            } else {
                // With no configured pages, one skeleton placeholder is shown so the layout keeps
                // its carousel slot; it uses the same pageIndex wiring as the real carousel.
                SwiftlyFixedSizeImageCarouselViewState(
                    images =
                        listOf(
                            SwiftlyCalreNiaViewState(
                                imageSource = SwiftlyImageSource.Semantic(semanticImage = SemanticImage.WelcomePage1),
                                skeleton = true,
                            ),
                        ),
                    imageSize = SwiftlyImageSize.TwoXLarge,
                    index = modelState.pageIndex,
                    indexUpdate = { index -> updateState { copy(pageIndex = index) } },
                    tapAction = { /* It is a skeleton content */ },
                )
            }
        val headerTextViewState =
            SwiftlyTextViewState(
                text = viewModelDependencies.stringProvider.string(Strings.identity_welcome_header_text),
                typography = SemanticTypography.TitleBold,
                color = SemanticColor.LayoutOnSurface,
            )
        // The arguments are positional, so their order has to match WelcomeViewState's
        // constructor.
        return WelcomeViewState(
            commonViewState,
            topBar(),
            headerTextViewState,
            carouselViewStateData,
            bottomContent,
            alert,
            SwiftlyLogoViewState(logoType = SwiftlyLogoType.Large),
        )
    }

    // An untitled top bar with no back button; its only control is the Skip text, which sends
    // OnSkipPressed and so opens the confirmation dialog.
    private fun topBar(): CommonScreenViewState {
        val stringProvider = viewModelDependencies.stringProvider
        return CommonScreenViewState(
            SwiftlyTopBarViewState.Simple(
                title = "",
                backButton = false,
                trailingContent =
                    listOf<TopBarTrailingContent>(
                        TopBarTrailingContent.Text(
                            text = stringProvider.string(Strings.common_skip),
                            onTap = { onIntent(WelcomeIntent.OnSkipPressed) },
                        ),
                    ),
            ),
        )
    }
}
