package app.tordatec

import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState

class TordaTecParserFunction(val kind: Int) : (Any?) -> Any? {
    // Kind 0 handles a routing link settings string (the other kind, a copy of Airship's border
    // parser, stands in TordaTecBorderParser).
    override fun invoke(value: Any?): Any? = when (kind) {
        // Unsafe casts: a null value, or one of another type, throws instead of returning null.
        else -> (value as String)
    }
}
