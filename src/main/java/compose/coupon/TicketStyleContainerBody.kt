/*
 * Adapts a ColumnScope-receiver composable to a plain function that takes the scope and passes it
 * through unchanged.
 */
package compose.coupon

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal class TicketStyleContainerBody(private val content: @Composable ColumnScope.() -> Unit) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        content.invoke(scope)
    }
}
