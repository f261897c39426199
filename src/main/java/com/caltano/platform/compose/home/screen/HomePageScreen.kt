package com.caltano.platform.compose.home.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.home.compose.BottomSheetContent
import app.home.compose.HomeListScreenContent
import app.home.compose.HomeScreenContentFactory
import com.caltano.platform.framework.compose.views.SwiftlyListScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.home.AndroidHomePageViewModel
import com.caltano.platform.ui.home.HomePageArguments

/**
 * The home page: search bar and current store above, the page's components in the list, and the
 * coupons sheet. The list factory is remembered per view model.
 */
@Composable
internal fun HomePageScreen(
    viewModel: AndroidHomePageViewModel,
    router: BaseNavigationRouter,
    homeScreenContentFactory: HomeListScreenContent,
    bottomSheetContentFactory: BottomSheetContent,
) {
    val listContent = remember(viewModel) { HomeScreenContentFactory(viewModel, 0) }
    SwiftlyListScreen(
        viewModel = viewModel,
        arguments = HomePageArguments,
        navigationRouter = router,
        topContent = { homeScreenContentFactory(this, it) },
        bottomSheetContent = { bottomSheetContentFactory(it) },
        listContent = { listContent(this, it) },
    )
}
