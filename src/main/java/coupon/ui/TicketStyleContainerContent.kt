/*
 * Lays out caller content in a padded, centered column, then adds a weighted spacer to the
 * enclosing ticket column so that leftover height collects below this block.
 */
package coupon.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.caltano.platform.componentlibrary.compose.SwiftlySpacing

class TicketStyleContainerContent(private val content: @Composable ColumnScope.() -> Unit) {
    @Composable
    operator fun invoke(ticketColumnScope: ColumnScope) {
        Column(
            modifier = Modifier.padding(SwiftlySpacing.large),
            verticalArrangement = Arrangement.spacedBy(SwiftlySpacing.medium),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
        // Weight exists only inside a ColumnScope, hence the with block on the outer scope; the
        // spacer absorbs the outer column's free height, pushing later siblings down.
        Spacer(modifier = with(ticketColumnScope) { Modifier.weight(weight = 1f) })
    }
}
