/*
 * Small row helpers: counting a list's items and wrapping plain text as the leading text of a
 * tinted row.
 */
package app.ui.rows

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState

/**
 * Extracts the size from a [List].
 */
internal fun getItemCount(items: List<*>): Int = items.size

internal fun toTintedTexts(text: String): SwiftlyRowViewState.TintedTexts =
  SwiftlyRowViewState.TintedTexts(leadingText = SemanticText.Raw(text))
