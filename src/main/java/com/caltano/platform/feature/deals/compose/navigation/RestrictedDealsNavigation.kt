/*
 * Registers two nested navigation graphs, restricted deals and age verification, and builds the
 * restricted deals screen. That screen resolves its Android view model from the current
 * ViewModelStoreOwner and Koin scope. It then reaches the shared view model behind it and stacks
 * the category picker over the deals list in one scrolling column. The picker takes its tabs from
 * the categories view model's state flow.
 */
package com.caltano.platform.feature.deals.compose.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import com.caltano.platform.componentlibrary.compose.organism.swiftlycategorypicker.SwiftlyCategoryPicker
import com.caltano.platform.feature.deals.presentation.categoryselection.DealsCategoriesViewModel
import com.caltano.platform.feature.deals.presentation.models.DealCategoryUI
import com.caltano.platform.ui.componentCore.SwiftlyCategoryPickerViewState
import com.caltano.platform.ui.componentCore.SwiftlyCategoryTabViewState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import app.compose.support.ViewModelResolver
import app.screens4.SignInWithPhoneDestination
import app.screens2.DealDetailsComposable
import app.screens2.DealsListSection
import com.caltano.platform.feature.deals.presentation.home.DealsHomeArguments
import com.caltano.platform.feature.presentation.age_verification.AgeVerificationDetailsScreen
import com.caltano.platform.feature.presentation.age_verification.AgeVerificationLandingScreen
import com.caltano.platform.feature.deals.presentation.restricted.DealsHomeRestrictedViewModelAndroid
import com.caltano.platform.feature.deals.presentation.restricted.DefaultDealsHomeRestrictedViewModel
import com.caltano.platform.framework.compose.views.SwiftlyScreen
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithPathArguments
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithQueryString
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.compose.currentKoinScope

/**
 * The restricted deals flow's screens, which RestrictedDealsNavigationEventHandler navigates to
 * inside the context that starts the flow: the restricted deals list and a deal's details.
 */
fun NavGraphBuilder.addRestrictedDealsNavigation(navigationRouter: BaseNavigationRouter) {
    // The start destination is built by the same call as the list route below, so the two strings
    // match; Navigation needs the start destination to name a route inside this graph.
    navigation(startDestination = RestrictedDealsDestinations.Deals.routeWithQueryString("restrictedDeals/deals", "showSuccess"), route = "restrictedDeals") {
        // showSuccess is an optional string argument, so the route opens with "false" when the
        // caller leaves it out.
        composable(
            route = RestrictedDealsDestinations.Deals.routeWithQueryString("restrictedDeals/deals", "showSuccess"),
            arguments = listOf(navArgument("showSuccess") { type = NavType.StringType; defaultValue = "false" }),
        ) {
            RestrictedDealsScreen(navigationRouter)
        }
        // dealId has no default value, so any route to the details must carry it as a path
        // segment.
        composable(
            route = RestrictedDealsDestinations.DealDetails.routeWithPathArguments("restrictedDeals/dealDetails", "dealId"),
            arguments = listOf(navArgument("dealId") { type = NavType.StringType }),
        ) {
            // Calls the composable value that DealDetailsComposable returns directly, passing it
            // this destination's scope, the back stack entry, the current composer and 0.
            DealDetailsComposable(navigationRouter).invoke(this, it, currentComposer, 0)
        }
    }
}

/** The age verification flow's screens, which the restricted deals tile starts. */
fun NavGraphBuilder.addAgeVerificationNavigation(navigationRouter: BaseNavigationRouter) {
    // Entering the ageVerification route opens the landing screen first.
    navigation(startDestination = "ageVerification/landing", route = "ageVerification") {
        composable("ageVerification/landing") {
            AgeVerificationLandingScreen(navigationRouter)
        }
        composable("ageVerification/details") {
            AgeVerificationDetailsScreen(navigationRouter)
        }
        // The sign-up that "enter info" starts for a shopper without an account.
        composable("ageVerification/signUpWithPhone") {
            SignInWithPhoneDestination(navigationRouter).invoke(this, it, currentComposer, 0)
        }
    }
}

/** The deal categories, "All" first and selected while no other is. */
@Composable
private fun DealsCategoriesSection(categories: DealsCategoriesViewModel) {
    // Seeding collectAsState with the current viewState lets the first frame show the present
    // state instead of waiting for the flow's first value.
    val state = categories.viewStateFlow.collectAsState(initial = categories.viewState).value
    // Each category becomes a tab of its id and name, in the order that state.categories holds
    // them.
    SwiftlyCategoryPicker(
        SwiftlyCategoryPickerViewState.Content(
            selectedTabId = (state.selectedCategoryUI ?: DealCategoryUI.ALL).id,
            tabs = state.categories.map { SwiftlyCategoryTabViewState(it.id, it.name) },
        ),
    ) {}
}

/** The restricted deals: the deals list of the restricted home, whose tapped deal opens its details. */
@Composable
private fun RestrictedDealsScreen(navigationRouter: BaseNavigationRouter) {
    // Without a ViewModelStoreOwner in the composition, the screen returns early and draws
    // nothing.
    val owner = LocalViewModelStoreOwner.current ?: return
    // The view model is resolved for this owner from the current Koin scope, with empty creation
    // extras.
    val viewModel = ViewModelResolver.resolveViewModel(DealsHomeRestrictedViewModelAndroid::class, owner, CreationExtras.Empty, currentKoinScope())
    // The restricted screen is given the deals home's argument object, DealsHomeArguments.
    SwiftlyScreen(viewModel, DealsHomeArguments, navigationRouter) {
        // The cast throws a ClassCastException if commonViewModel has any other type, so this
        // screen relies on the Android wrapper holding a DefaultDealsHomeRestrictedViewModel.
        val model = viewModel.commonViewModel as DefaultDealsHomeRestrictedViewModel
        // The column fills the size and scrolls vertically, so the picker and the list scroll
        // together as one page.
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            DealsCategoriesSection(model.categoriesViewModel)
            DealsListSection(model.dealsListViewModel)
        }
    }
}
