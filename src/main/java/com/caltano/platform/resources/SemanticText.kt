package com.caltano.platform.resources

/** Extension functions for creating semantic text from raw strings and resources */
fun String.asSemanticText(): SemanticText.Raw = SemanticText.Raw(this)
/**
 * Keeps only the key; the text is looked up when a provider resolves it.
 */
fun Strings.asSemanticText(): SemanticText.Res = SemanticText.Res(this)

/** Returns the raw text if this is [SemanticText.Raw], otherwise null */
fun SemanticText.rawValue(): String? = when (val text = this) {
    is SemanticText.Raw -> text.text
    else -> null
}
