/*
 * Hosts a full-width LazyColumn whose items come from LazyColumnSampleItems built with 0.
 */
package app.samples

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal class FullWidthLazyColumnContent : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // remember keeps one LazyColumnSampleItems instance across recompositions, so the column
        // always gets the same content lambda.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            content = remember { LazyColumnSampleItems(0) },
        )
    }
}
