package com.caltano.platform.framework.compose.views

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.lifecycle3.MviViewModelLifecycleEffect
import app.ui.lazy.AppRatingRouterOrSsoProvider
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.ext.findActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowCompat
import androidx.compose.ui.platform.LocalView
import com.caltano.platform.framework.mvi.ScreenViewState
import kotlinx.coroutines.flow.drop
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.LaunchedEffect
import com.caltano.platform.componentlibrary.compose.container.swiftlybottomsheet.SwiftlyBottomSheet
import com.caltano.platform.componentlibrary.compose.container.swiftlyapprating.SwiftlyAppRating
import com.caltano.platform.componentlibrary.compose.container.swiftlydialog.SwiftlyDialog
import com.caltano.platform.componentlibrary.compose.molecule.alert.SwiftlyAlert
import com.caltano.platform.componentlibrary.compose.molecule.alert.ToastAlert
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyState
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytopbar.SwiftlyTopBar
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonDisplayError
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composer
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * The frame of a screen. While it is shown, [viewModel] is attached with [arguments] (active while
 * the screen is resumed) and its external events go to [navigationRouter]. Its view state is shown
 * through [content] (under [topContent]), with the common parts of the state: the top bar, a loading spinner,
 * an error (an empty state in place of the content, or an alert above it), a dialog, a toast and
 * a bottom sheet (whose body is [bottomSheetContent], given the sheet's id) and the app rating request. With
 * [refreshEnabled], pulling the content down sends a refresh.
 */
@Composable
@JvmName("SwiftlyScreen_NpZTi58")
fun <TViewState : ViewState> SwiftlyScreen(
    viewModel: MviViewModelWrapper<*, *, TViewState, *>,
    arguments: Arguments,
    navigationRouter: BaseNavigationRouter,
    refreshEnabled: Boolean = false,
    color: Color = Color.Unspecified,
    topContent: (@Composable ColumnScope.(TViewState) -> Unit)? = null,
    bottomSheetContent: (@Composable (String) -> Unit)? = null,
    content: @Composable ColumnScope.(TViewState) -> Unit,
) {
    val viewState = ScreenLifecycle(viewModel, arguments, navigationRouter)
    ScreenFrame(viewModel, viewState, refreshEnabled, color, bottomSheetContent) {
        Column(Modifier.fillMaxSize()) {
            topContent?.invoke(this, viewState)
            content(viewState)
        }
    }
}

/**
 * [SwiftlyScreen] whose content is a lazy list: [listContent] fills it, between [topContent] and
 * [bottomContent], with [spacing] between the items.
 */
@Composable
@JvmName("SwiftlyListScreen__7wVvh8")
fun <TViewState : ViewState> SwiftlyListScreen(
    viewModel: MviViewModelWrapper<*, *, TViewState, *>,
    arguments: Arguments,
    navigationRouter: BaseNavigationRouter,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    listState: LazyListState? = null,
    spacing: Dp = 0.dp,
    topContent: (@Composable ColumnScope.(TViewState) -> Unit)? = null,
    bottomContent: (@Composable ColumnScope.(TViewState) -> Unit)? = null,
    bottomSheetContent: (@Composable (String) -> Unit)? = null,
    listContent: LazyListScope.(TViewState) -> Unit,
) {
    val viewState = ScreenLifecycle(viewModel, arguments, navigationRouter)
    ScreenFrame(viewModel, viewState, false, color, bottomSheetContent) {
        Column(modifier.fillMaxSize()) {
            topContent?.invoke(this, viewState)
            LazyColumn(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                state = listState ?: rememberLazyListState(),
                verticalArrangement = Arrangement.spacedBy(spacing),
            ) { listContent(viewState) }
            bottomContent?.invoke(this, viewState)
        }
    }
}

/** The list screen above, calling [onScroll] with the first visible item and its offset on each scroll. */
@Composable
fun <TViewState : ViewState> SwiftlyListScreen(
    viewModel: MviViewModelWrapper<*, *, TViewState, *>,
    arguments: Arguments,
    navigationRouter: BaseNavigationRouter,
    modifier: Modifier = Modifier,
    onScroll: (Int, Int) -> Unit,
    listContent: LazyListScope.(TViewState) -> Unit = {},
) {
    val listState = rememberLazyListState()
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
            .drop(1)
            .collect { (index, offset) -> onScroll(index, offset) }
    }
    SwiftlyListScreen(viewModel, arguments, navigationRouter, modifier, listState = listState, listContent = listContent)
}

/**
 * Adds the screen's error to the list when its common state holds one: an alert above the
 * content, or an empty state in its place. True when the content is to be shown.
 */
fun LazyListScope.errorContent(viewState: ScreenViewState<*>): Boolean {
    val error = viewState.commonViewState.commonDisplayError
    if (error is CommonDisplayError.Alert) {
        item { SwiftlyAlert(state = error.alertViewState, onTap = null, onDismiss = null) }
    }
    if (error is CommonDisplayError.EmptyState) {
        item { SwiftlyEmptyState(state = error.emptyStateViewState) }
        return false
    }
    return true
}

/** Attaches the view model while shown, activates it while resumed, takes the system back; returns its view state. */
@Composable
internal fun <TViewState : ViewState> ScreenLifecycle(
    viewModel: MviViewModelWrapper<*, *, TViewState, *>,
    arguments: Arguments,
    navigationRouter: BaseNavigationRouter,
): TViewState {
    val lifecycleOwner = LocalLifecycleOwner.current
    val resumeCallback = remember(viewModel) { mutableStateOf<() -> Unit>({ viewModel.activate() }) }
    val pauseCallback = remember(viewModel) { mutableStateOf<() -> Unit>({ viewModel.deactivate() }) }
    DisposableEffect(viewModel, arguments, lifecycleOwner) {
        val effect = MviViewModelLifecycleEffect(viewModel, arguments, lifecycleOwner, navigationRouter, resumeCallback, pauseCallback)
            .invoke(this)
        // The flow's subscription to the model's events ends with the screen, as RememberLifecycle
        // ends it: a screen shown again (back from the one above it) subscribes anew, and an older
        // subscription would hand each event (a back) to the flow twice.
        onDispose {
            effect.dispose()
            viewModel.cancelCallbackSubscriptions()
        }
    }
    // The system back reaches the model as its back intent, as a top bar's back does, and the
    // model hands it on to the flow (DidPressBack), which shows the screen before this one.
    BackHandler { viewModel.onIntent(CommonIntent.OnBackPressed) }
    val viewState by viewModel.getViewStateFlow().collectAsState(viewModel.getViewState())
    return viewState
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ScreenFrame(
    viewModel: MviViewModelWrapper<*, *, *, *>,
    viewState: ViewState,
    refreshEnabled: Boolean,
    color: Color,
    bottomSheetContent: (@Composable (String) -> Unit)?,
    content: @Composable () -> Unit,
) {
    val common: CommonViewState? = (viewState as? ViewStateCommon<*>)?.commonViewState
    if ((viewState as? ScreenViewState<*>)?.commonScreenViewState?.hideSystemBars == true) {
        val view = LocalView.current
        DisposableEffect(view) {
            val controller = view.context.findActivity()?.window?.let { WindowCompat.getInsetsController(it, view) }
            controller?.hide(WindowInsetsCompat.Type.systemBars())
            onDispose { controller?.show(WindowInsetsCompat.Type.systemBars()) }
        }
    }
    val loadState = common?.dataLoadState
    val error = common?.commonDisplayError
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            (viewState as? ScreenViewState<*>)?.commonScreenViewState?.topBarViewState?.let { SwiftlyTopBar(it) }
            if (error is CommonDisplayError.Alert) {
                SwiftlyAlert(state = error.alertViewState, onTap = null, onDismiss = null)
            }
            if (error is CommonDisplayError.EmptyState) {
                SwiftlyEmptyState(state = error.emptyStateViewState)
            } else if (refreshEnabled) {
                PullToRefreshBox(
                    isRefreshing = (loadState as? LoadState.Loading)?.isRefreshing == true,
                    onRefresh = { viewModel.onIntent(CommonIntent.OnRefresh) },
                ) { content() }
            } else {
                content()
            }
        }
        if (loadState is LoadState.Loading && !loadState.isRefreshing) {
            SwiftlyLoadingView(Modifier.fillMaxSize(), if (color == Color.Unspecified) Color.Gray else color)
        }
        common?.toastAlertViewState?.let { toast ->
            Box(Modifier.align(Alignment.BottomCenter)) { ToastAlert(toast) }
        }
    }
    // The app rating request runs while the state asks for it, and tells the model once it ran.
    SwiftlyAppRating(enabled = common?.appRatingVisible == true, onAppRatingRequested = remember(viewModel) { { AppRatingRouterOrSsoProvider(viewModel, 0)(); Unit } })
    common?.dialogViewState?.let { dialog -> SwiftlyDialog(state = dialog) }
    common?.bottomSheetViewState?.let { sheet ->
        SwiftlyBottomSheet(state = sheet, sheetState = rememberModalBottomSheetState()) {
            bottomSheetContent?.invoke(sheet.id)
        }
    }
}

// Bridge under the name the Java restart lambda (app/ui/lazy/PullRefreshScreenLambda) calls the
// pull-to-refresh indicator by.
@OptIn(ExperimentalMaterialApi::class)
internal fun pullRefreshIndicator(changed: Int, state: PullRefreshState, composer: Composer, refreshing: Boolean): Any =
    JavaComposeBridge.restart(changed, composer) { PullRefreshIndicator(refreshing, state) }
