/*
 * Builds a share sheet sample screen and a Koin definition for CashbackNavigationRouter, and
 * ShareSheetSampleContent chooses between them by the kind fixed at construction. Three buttons
 * each store one mock SwiftlyShareSheetViewState in remembered state. The composition that sees a
 * non-null value shows SwiftlyShareSheet with it and then clears the state. The router definition
 * resolves a dispatcher qualified by uiDispatcher and three navigation objects from the scope, and
 * passes Dismissed as the last argument.
 */
package app.samples

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.container.swiftlysharesheet.SwiftlyShareSheet
import com.caltano.platform.compose.lanrarel.ui.SwiftlyShareSheetSampleScreenKt.ShareSheetButton
import com.caltano.platform.di.uiDispatcher
import com.caltano.platform.feature.cashback.ui.navigation.CashbackNavigationResult.Dismissed
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.cashback.navigation.account.CashbackNavigationRouter
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * The selected sheet is kept with remember, so it survives recomposition, but it starts as null
 * each time this content enters composition. No sheet shows until a button is tapped.
 */
internal fun shareSheetSampleContent(): @Composable () -> Unit = {
    var currentShareSheetValue by remember { mutableStateOf<SwiftlyShareSheetViewState?>(null) }
    Column(
        modifier = Modifier
            .padding(SwiftlySpacing.contentPadding)
            .fillMaxSize()
    ) {
        Spacer(modifier = Modifier.height(SwiftlySpacing.buttonSpacing))
        // ShareSheetButton is called directly, with 0 and currentComposer as its leading
        // arguments, followed by the label and a click lambda that replaces the stored sheet.
        ShareSheetButton(0, currentComposer, "Share Text") {
            currentShareSheetValue = ShareSheetMockData.getShareSheetTextOnly()
        }
        Spacer(modifier = Modifier.height(SwiftlySpacing.buttonSpacing))
        ShareSheetButton(0, currentComposer, "Share Image") {
            currentShareSheetValue = ShareSheetMockData.getShareSheetImageOnly()
        }
        Spacer(modifier = Modifier.height(SwiftlySpacing.buttonSpacing))
        ShareSheetButton(0, currentComposer, "Share Link") {
            currentShareSheetValue = ShareSheetMockData.getShareSheetLinkOnly()
        }
        // Show the selected sheet once, then clear it
        currentShareSheetValue?.let { shareSheetContent ->
            SwiftlyShareSheet(shareSheetContent)
            // Clearing the value right after passing it on makes the next recomposition skip this
            // block, so SwiftlyShareSheet gets each tapped value on one pass only. Tapping again
            // makes the value non-null once more.
            currentShareSheetValue = null
        }
    }
}

// Koin factory definition for the cashback navigation router.
internal val cashbackNavigationRouterDefinition: Scope.(ParametersHolder) -> CashbackNavigationRouter = {
    CashbackNavigationRouter(
        get<CoroutineDispatcher>(uiDispatcher),
        get<DefaultNavigationContextSwitcher>(),
        get<DefaultTordaTecNavigationRouter>(),
        get<ScreenNavigationTrackerImpl>(),
        Dismissed
    )
}

/**
 * Kind 0 draws the share sheet sample with the caller's composer and flags; any other kind builds
 * the cashback navigation router.
 */
class ShareSheetSampleContent(private val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Any kind but 0 builds a new router. Both arguments are cast with as, so a null or mistyped
     * p1 or p2 throws, and callers must cast the Any? result back.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> JavaComposeBridge.invoke(shareSheetSampleContent(), p1 as Composer, p2 as Int)
        else -> cashbackNavigationRouterDefinition(p1 as Scope, p2 as ParametersHolder)
    }
}
