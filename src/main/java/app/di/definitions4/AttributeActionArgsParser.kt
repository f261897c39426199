/*
 * Turns an optional JSON map into a flat list of Set and Remove arguments, all bound to one
 * editor. The "set" object and the "remove" array are read independently, and each counts as empty
 * when absent.
 */
package app.di.definitions4

import com.urbanairship.actions.SetAttributesAction
import com.urbanairship.json.JsonMap
import java.util.Date


// Builds the attribute "set" and "remove" operations described by the action's JSON arguments.
internal val AttributeActionArgsParser: (SetAttributesAction.AttributeActionArgs.Editor, JsonMap?) -> List<SetAttributesAction.AttributeActionArgs> =
    { editor, json ->
        if (json == null) {
            emptyList()
        } else {
            // requireMap throws if "set" is present but is not an object. Each value must unwrap
            // to a String, Number or Date, or the whole parse fails with IllegalArgumentException.
            // For example, {"set":{"a":true}} throws.
            val sets: List<SetAttributesAction.AttributeActionArgs> =
                json.map.toMap()["set"]?.requireMap()?.map { (key, jsonValue) ->
                    val value = when (val raw = jsonValue.value) {
                        is String -> SetAttributesAction.AttributeActionArgs.Value.StringValue(raw)
                        is Number -> SetAttributesAction.AttributeActionArgs.Value.NumberValue(raw)
                        is Date -> SetAttributesAction.AttributeActionArgs.Value.DateValue(raw)
                        else -> throw IllegalArgumentException("Unsupported value type: $raw")
                    }
                    SetAttributesAction.AttributeActionArgs.Set(editor, key, value)
                } ?: emptyList()
            // In the same way, requireList throws on a "remove" that is not an array, and
            // requireString throws on any entry that is not a string.
            val removes: List<SetAttributesAction.AttributeActionArgs> =
                json.map.toMap()["remove"]?.requireList()?.list?.toList()?.map {
                    SetAttributesAction.AttributeActionArgs.Remove(editor, it.requireString())
                } ?: emptyList()
            // All sets come before all removes, and removes keep their array order. For example,
            // {"set":{"a":1},"remove":["b"]} yields Set(a, 1) followed by Remove(b).
            sets + removes
        }
    }
