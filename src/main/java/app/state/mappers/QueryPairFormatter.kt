/*
 * Hands a map entry's String key, "=" and String value to concat3.
 */
package app.state.mappers

import app.util.strings2.StringConcatenator

class QueryPairFormatter : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = with(p1 as Map.Entry<*, *>) {
        StringConcatenator.concat3(key as String, "=", value as String)
    }
}
