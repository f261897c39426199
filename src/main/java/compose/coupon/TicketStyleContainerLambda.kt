/*
 * Lays out a ticket-style container body inside a column that the caller provides. The top content
 * runs directly in the outer ColumnScope. After it, the bottom content runs in a nested full-width
 * Column with large horizontal padding, medium vertical padding and extra-small spacing between
 * its children.
 */
package compose.coupon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing

internal class TicketStyleContainerLambda(
    private val topContent: @Composable ColumnScope.() -> Unit,
    private val bottomContent: @Composable ColumnScope.() -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        topContent.invoke(scope)
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = SwiftlySpacing.large, vertical = SwiftlySpacing.medium),
            verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.extraSmall),
            horizontalAlignment = Alignment.Start,
        ) {
            // Gets the inner Column's scope, not the outer one, so weight or alignment modifiers
            // in bottomContent act within the padded column.
            bottomContent.invoke(this)
        }
    }
}
