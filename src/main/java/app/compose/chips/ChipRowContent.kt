/*
 * Wraps chip content in a horizontal row that is at least the Material chip minimum height and
 * centres its children vertically, so icons and labels line up.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.compose.chips

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material.ChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ChipRowContent(content: @Composable RowScope.() -> Unit) {
    Row(
        modifier = Modifier.defaultMinSize(minHeight = ChipDefaults.MinHeight),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The content runs in the row's RowScope, so callers can use weights and alignment.
        content()
    }
}
