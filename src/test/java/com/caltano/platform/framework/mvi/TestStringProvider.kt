/*
 * Resolves string resources to their key names, so tests can assert on key names instead of
 * translated text.
 */
package com.caltano.platform.framework.mvi

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider

/** Answers each key with its own name. */
internal object TestStringProvider : SwiftlyStringProvider {
    override fun string(resource: Strings): String = resource.name
    /**
     * Semantic text resolves to its toString.
     */
    override fun string(semanticText: SemanticText): String = semanticText.toString()
    override fun formatted(resource: Strings, vararg param: Any?): String = resource.name
    /**
     * Plural and formatted strings ignore their count and parameters and give the key name.
     */
    override fun pluralFormatted(resource: Strings, count: Int, vararg param: Any?): String = resource.name
}
