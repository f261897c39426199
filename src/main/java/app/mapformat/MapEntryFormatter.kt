/*
 * Turns a map entry into "key=value" text, writing "(this Map)" for a key or value identical to
 * the map.
 */
package app.mapformat

import kotlin.collections.AbstractMap

class MapEntryFormatter(private val map: AbstractMap<*, *>) : (Map.Entry<*, *>) -> String {

    override fun invoke(entry: Map.Entry<*, *>): String = buildString {
        append(if (entry.key === map) "(this Map)" else entry.key)
        append('=')
        append(if (entry.value === map) "(this Map)" else entry.value)
    }

}
