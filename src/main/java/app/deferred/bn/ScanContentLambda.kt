/*
 * Two two-argument operations picked by arity. Arity 0 saves the NavHostController's state and
 * tags it with the captured Context's hash code; the first argument is not used. Any other arity
 * treats the captured value as a scan view state and draws its content directly. That content is a
 * headline, the description text, and then a control that depends on the state's variant. It runs
 * the composable with the Composer and flag Int passed as the two arguments.
 */
package app.deferred.bn

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.caltano.platform.componentlibrary.compose.LocalSwiftlyColors
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.SwiftlyTypography
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyTextStyle
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadline
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRow
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.scan.SwiftlyScanViewState
import com.caltano.platform.util.testTag.TestTag

public class ScanContentLambda(
    public val captured: Any,
    public val arity: Int
) : Function2<Any?, Any?, Any?> {
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.arity) {
            0 -> {
                val context: Context = captured as Context
                val navController: NavHostController = p2 as NavHostController
                // saveState can return null; then nothing is tagged and null is returned.
                // Otherwise the same Bundle is returned after the put.
                return navController.saveState()?.apply {
                    putInt("key_context", context.hashCode())
                }
            }
            else -> {
                val state: SwiftlyScanViewState = captured as SwiftlyScanViewState
                // Built as a lambda so it can be run through the explicit Composer call below,
                // since invoke itself is not a composable context.
                val content: @Composable () -> Unit = {
                    Column {
                        SwiftlyHeadline(state.swiftlyHeadlineViewState)
                        SwiftlyText(
                            state.descriptionText,
                            Modifier.padding(horizontal = SwiftlySpacing.Standard).testTag(TestTag.SwiftlyScanSwiftlyTextDescription),
                            SwiftlyTextStyle(SwiftlyTypography.BodyRegular, LocalSwiftlyColors.current.layoutOnSurface)
                        )
                        // Request shows a continue button wired to requestPermission, and
                        // Flashlight shows a vertically padded toggle row. Any other state draws
                        // nothing below the description.
                        when (state) {
                            is SwiftlyScanViewState.Request -> {
                                SwiftlyButton(state.swiftlyButtonViewState, Modifier.padding(SwiftlySpacing.Standard).testTag(TestTag.SwiftlyScanSwiftlyButtonContinue), state.requestPermission)
                            }
                            is SwiftlyScanViewState.Flashlight -> {
                                Box(modifier = Modifier.padding(vertical = SwiftlySpacing.Standard)) {
                                    SwiftlyRow(state.flashlightToggleViewState)
                                }
                            }
                        }
                    }
                }
                // A composable lambda is a (Composer, Int) function at runtime; run it with the composer and flags given here.
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit).invoke(p1 as Composer, p2 as Int)
                // The content only draws, so this branch always returns Unit.
                return Unit
            }
        }
    }
}
