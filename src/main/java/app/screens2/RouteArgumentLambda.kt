/*
 * Provides navigation and serialization building blocks: a string-typed navigation argument, a
 * brace placeholder wrapper and the element list for a class descriptor.
 */
package app.screens2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

internal val routeArgumentBuilder: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
}

// Wraps an argument name as a route placeholder, e.g. "{id}"
internal val routePlaceholder: (String) -> String = { "{$it}" }

/**
 * Declares three elements in order: the required "type" string, then the optional booleans
 * showDivider and hasRowIcon. Order of declaration sets their indexes to 0, 1 and 2.
 */
internal val rowOptionsDescriptorElements: ClassSerialDescriptorBuilder.() -> Unit = {
    element("type", String.serializer().descriptor)
    element("showDivider", Boolean.serializer().descriptor, isOptional = true)
    element("hasRowIcon", Boolean.serializer().descriptor, isOptional = true)
}
