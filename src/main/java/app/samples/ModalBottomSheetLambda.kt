/*
 * Builds the body of a bottom sheet column from three parts, top to bottom: a header wired to the
 * close callback, the caller's composable content, then fixed bottom spacing.
 */
package app.samples

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.container.swiftlybottomsheet.SwiftlyBottomSheetHeader

/** ColumnScope modal-bottom-sheet content hosting header, content, spacer. */
internal class ModalBottomSheetLambda(private val onClose: () -> Unit, private val content: ComposableLambda) : @Composable (ColumnScope) -> Unit {
  @Composable
  override fun invoke(scope: ColumnScope) {
    SwiftlyBottomSheetHeader(onClose)
    // Calls the ComposableLambda directly with the column scope, the current composer and 0 as the
    // changed flags, so no parameter is marked as known unchanged.
    content.invoke(scope, currentComposer, 0)
    // Comes last so the gap always sits below the content.
    Spacer(modifier = Modifier.size(SwiftlySpacing.sheetBottomSpacing))
  }
}
