package com.caltano.platform.framework.scan.ui.compose.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.caltano.platform.feature.scan.presentation.AndroidScannerScreenViewModel
import com.caltano.platform.feature.scan.presentation.navigation.ScanPurpose
import com.caltano.platform.feature.scan.presentation.screen.ScannerScreenArguments
import com.caltano.platform.framework.compose.views.ScreenLifecycle
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.decode
import com.caltano.platform.framework.scan.ui.compose.android.SwiftlyMLKitScanScreen
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.androidx.compose.koinViewModel

/**
 * The scanner destination: reads the scan purpose from the route, attaches the scanner screen's
 * view model with it while shown, and shows the ML Kit scanner.
 */
@Composable
internal fun ScanScreen(backStackEntry: NavBackStackEntry, navigationRouter: BaseNavigationRouter) {
    val scanPurpose = ScanPurpose.valueOf(backStackEntry.arguments?.getString("scanScreenIntent").decode())
    val viewModel = koinViewModel<AndroidScannerScreenViewModel>()
    ScreenLifecycle(viewModel, ScannerScreenArguments(scanPurpose), navigationRouter)
    SwiftlyMLKitScanScreen(viewModel)
}
