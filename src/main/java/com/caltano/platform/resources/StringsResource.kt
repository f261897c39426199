package com.caltano.platform.resources

import android.content.Context

/** Resolves the resource ID for this key, caching lookups in [StringsResource] */
fun Strings.resId(context: Context): Int {
    return StringsResource.strings.getOrElse(this) {
        context.resources.getIdentifier(
            this.name,
            "string",
            context.packageName
        ).also {
            // Replaces the map rather than mutating it; the 0 from a failed lookup is cached too.
            StringsResource.strings = StringsResource.strings + (this to it)
        }
    }
}
