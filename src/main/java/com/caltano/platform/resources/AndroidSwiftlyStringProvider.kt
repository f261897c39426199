package com.caltano.platform.resources

import android.content.Context
import unnamed.PluralsResolver

/**
 * Android implementation of [SwiftlyStringProvider].
 *
 * String keys are resolved at runtime via [android.content.res.Resources.getIdentifier],
 * so no hardcoded lookup tables are needed.
 */
class AndroidSwiftlyStringProvider(val context: Context) : SwiftlyStringProvider {
    /**
     * The key's name must exactly match a string resource name.
     */
    override fun string(resource: Strings): String = getString(resource.name)

    /** Resolve a [SemanticText] node to its display text. */
    override fun string(semanticText: SemanticText): String = when (semanticText) {
        is SemanticText.Raw -> semanticText.text
        is SemanticText.Res -> getString(semanticText.resource.name)
        is SemanticText.FormattedRes -> getString(semanticText.resource.name).format(*semanticText.params.toTypedArray())
        is SemanticText.PluralRes -> PluralsResolver.getStringValue(semanticText.resource.name, semanticText.count, arrayOf(), context.resources)
        is SemanticText.PluralFormattedRes -> PluralsResolver.getStringValue(semanticText.resource.name, semanticText.count, semanticText.params.toTypedArray(), context.resources)
    }

    /** Resolve an R.string.* entry at runtime via getIdentifier. */
    private fun getString(key: String): String {
        // getIdentifier returns 0 for an unknown key, and getString(0) then throws
        // Resources.NotFoundException.
        val resId = context.resources.getIdentifier(key, "string", context.packageName)
        return context.getString(resId)
    }

    /**
     * Uses the same lookup as string(), so an unknown key throws here too.
     */
    override fun formatted(resource: Strings, vararg param: Any): String {
        return getString(resource.name).format(*param)
    }

    override fun pluralFormatted(resource: Strings, count: Int, vararg param: Any): String {
        return PluralsResolver.getStringValue(resource.name, count, arrayOf(*param), context.resources)
    }
}
