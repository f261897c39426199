package app.tordatec

import com.urbanairship.android.layout.property.Border
import com.urbanairship.json.JsonValue

/**
 * The other kind of TordaTecParserFunction, split out: a copy of the lambda inside Airship's layout
 * engine that decodes a border from JSON, which the Airship stand-in doesn't rebuild. Left out of
 * the build.
 */
class TordaTecBorderParser : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when {
        else -> Border.fromJson((value as JsonValue))
    }
}
