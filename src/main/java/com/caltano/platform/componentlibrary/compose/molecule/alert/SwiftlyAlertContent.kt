/*
 * Renders an alert body as one row: a leading icon, a text column with a title and an optional
 * subtitle, and an optional tappable trailing icon. The config supplies the icons and the trailing
 * action, the view state supplies the texts, and onClick is an optional handler. Each icon and
 * text gets a test tag.
 */
package com.caltano.platform.componentlibrary.compose.molecule.alert

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.text.SwiftlyText
import com.caltano.platform.componentlibrary.compose.painter
import com.caltano.platform.componentlibrary.compose.util.clickableWithRipple
import com.caltano.platform.componentlibrary.compose.util.testTag
import com.caltano.platform.ui.componentCore.SwiftlyAlertViewState
import com.caltano.platform.util.testTag.TestTag

internal class SwiftlyAlertContent(
    private val config: SwiftlyAlertConfig,
    private val viewState: SwiftlyAlertViewState,
    private val onClick: (() -> Unit)?
) {

    /**
     * This is declared as a ColumnScope extension, so it can only be called inside a Column's
     * content, and the Row it emits becomes one child of that column.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = config.leadingIcon.painter(),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = SwiftlySpacing.spacingLarge)
                    .testTag(TestTag.SwiftlyAlertLeadingIcon)
            )

            // weight(1f) gives the text column all the width left after both icons, so long text
            // wraps instead of pushing the trailing icon out. There is no start padding because
            // the leading icon's horizontal padding already separates them.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        top = SwiftlySpacing.spacingLarge,
                        end = SwiftlySpacing.spacingLarge,
                        bottom = SwiftlySpacing.spacingLarge,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SwiftlyText(
                    viewState = viewState.titleTextViewState,
                    modifier = Modifier.testTag(TestTag.SwiftlyAlertTitle)
                )

                // When the subtitle is null it is not emitted at all, and the column holds only
                // the title.
                viewState.subtitleTextViewState?.let {
                    SwiftlyText(
                        viewState = it,
                        modifier = Modifier.testTag(TestTag.SwiftlyAlertSubTitle)
                    )
                }
            }

            // With a null trailingIcon there is no tap target, so neither onClick nor
            // trailingIconAction can be reached.
            config.trailingIcon?.let { trailingIcon ->
                Icon(
                    painter = trailingIcon.painter(),
                    contentDescription = null,
                    modifier = Modifier.padding(end = SwiftlySpacing.spacingLarge)
                        // The given click handler wins over the config's own trailing icon action.
                        .clickableWithRipple(
                            enabled = onClick != null || config.trailingIconAction != null,
                        ) {
                            // When onClick is set, onClick?.invoke() yields Unit rather than null,
                            // so the elvis branch runs only when onClick is null.
                            onClick?.invoke() ?: config.trailingIconAction?.invoke()
                        }
                        .testTag(TestTag.SwiftlyAlertTrailingIcon)
                )
            }
        }
    }
}
