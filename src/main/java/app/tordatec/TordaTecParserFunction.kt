package app.tordatec

import com.caltano.platform.feature.routinglinktool.TordaTecSettingsState
import com.urbanairship.android.layout.property.Border
import com.urbanairship.json.JsonValue

class TordaTecParserFunction(val kind: Int) : (Any?) -> Any? {
    // Kind 0 handles a routing link settings string; any other kind decodes a border from JSON.
    override fun invoke(value: Any?): Any? = when (kind) {
        // Unsafe casts: a null value, or one of another type, throws instead of returning null.
        0 -> (value as String)
        else -> Border.fromJson((value as JsonValue))
    }
}
