/*
 * Holds two preview helpers: a callback that does nothing, and a composable that stacks every cart
 * item preview state in one scrolling column.
 */
package app.samples

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.caltano.platform.componentlibrary.compose.organism.swiftlycartitem.SwiftlyCartItem
import com.caltano.platform.componentlibrary.compose.organism.swiftlycartitem.previewStates
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState

class SwiftlyVisibilityTrackerViewStateEmptyInitLambda2 {
    
    /**
     * The no-op default of SwiftlyVisibilityTrackerViewState's onVisibilityChanged: both arguments
     * are ignored.
     */
    operator fun invoke(impressionId: String, isImpressionRecorded: Boolean) {
    }
}

class SwiftlyCartItemPreviewLambda11 {
    
    @Composable
    operator fun invoke() {
// verticalScroll keeps every state reachable when the stack is taller than the screen, and
// spacedBy puts 10dp between neighbouring items.
Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        // One SwiftlyCartItem is drawn per entry, in list order, and an empty previewStates gives
        // an empty column.
        previewStates.forEach { state ->
            SwiftlyCartItem(state = state)
        }
    }
    }
}
