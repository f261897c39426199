/*
 * Composes the account onboarding screens from their Android view models. Each screen asks Koin
 * for its view model with koinViewModel, which ties the instance to the current
 * ViewModelStoreOwner so that recomposition reuses it. The screen then hands the view model, its
 * arguments object and the navigation router to a SwiftlyScreen or SwiftlyListScreen frame.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.compose.runtime.Composable
import com.caltano.platform.feature.identity.compose.accountonboarding.CompleteShopperAccountScreenContent
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.AndroidCompleteShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountArguments
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountIntent
import com.caltano.platform.feature.identity.presentation.mirolor.AndroidMiroLorViewModel
import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorArguments
import com.caltano.platform.feature.identity.presentation.noloyaltycard.AndroidNoLoyaltyCardViewModel
import com.caltano.platform.feature.identity.presentation.noloyaltycard.NoLoyaltyCardArguments
import com.caltano.platform.framework.compose.views.SwiftlyListScreen
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.koinViewModel

/**
 * The screens of the account onboarding graph. Each takes its view model from Koin, draws its
 * content in the app's screen frame and sends every user action to the view model as an intent.
 */
@Composable
internal fun CompleteShopperAccountScreen(navigationRouter: BaseNavigationRouter) {
    val viewModel = koinViewModel<AndroidCompleteShopperAccountViewModel>()
    // Each callback wraps the input's id and new value, or the click, in the matching
    // CompleteShopperAccountIntent and sends it with onIntent.
    SwiftlyScreen(viewModel, CompleteShopperAccountArguments, navigationRouter) { viewState ->
        CompleteShopperAccountScreenContent(
            viewState = viewState,
            onTextInputValueChange = { id, text -> viewModel.onIntent(CompleteShopperAccountIntent.OnTextChanged(id, text)) },
            onPasswordInputValueChange = { id, text -> viewModel.onIntent(CompleteShopperAccountIntent.OnPasswordChanged(id, text)) },
            onCheckBoxInputChange = { id, checked -> viewModel.onIntent(CompleteShopperAccountIntent.OnCheckBoxChanged(id, checked)) },
            onLinkClicked = { url -> viewModel.onIntent(CompleteShopperAccountIntent.OnLinkClicked(url)) },
            onSignUpClicked = { viewModel.onIntent(CompleteShopperAccountIntent.OnSignUpPressed) },
            onScanClicked = { viewModel.onIntent(CompleteShopperAccountIntent.OnScanPressed) },
            onDateInputDateValueChange = { id, date -> viewModel.onIntent(CompleteShopperAccountIntent.OnDateChanged(id, date)) },
        )
    }
}

/**
 * Shows the MiroLor view model as a list screen whose rows come from MiroLorListContent, built on
 * the same view model.
 */
@Composable
internal fun EnterLoyaltyIdScreen(navigationRouter: BaseNavigationRouter) {
    val viewModel = koinViewModel<AndroidMiroLorViewModel>()
    SwiftlyListScreen(viewModel, MiroLorArguments, navigationRouter, listContent = MiroLorListContent(viewModel))
}

/**
 * Shows the no loyalty card or scanner screen, whose content is built from the same view model as
 * the frame.
 */
@Composable
internal fun NoLoyaltyCardOrScannerScreen(navigationRouter: BaseNavigationRouter) {
    val viewModel = koinViewModel<AndroidNoLoyaltyCardViewModel>()
    // The content object is created on each composition of this function and is called with every
    // viewState the frame supplies.
    val content = NoLoyaltyCardScreenContent(viewModel)
    // with(content) makes the content the receiver, so invoke(viewState) calls its invoke operator
    // for the current view state.
    SwiftlyScreen(viewModel, NoLoyaltyCardArguments, navigationRouter) { viewState ->
        with(content) { invoke(viewState) }
    }
}
