package com.caltano.platform.componentlibrary.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.SemanticText

/**
 * The text to show for this semantic text: raw text as it is, a string key through the string
 * provider that SwiftlyTheme supplies, or one made for the current context outside the theme.
 */
@Composable
fun SemanticText.stringSemanticText(): String {
    val provider = LocalSwiftlyStrings.current ?: AndroidSwiftlyStringProvider(LocalContext.current)
    return provider.string(this)
}
