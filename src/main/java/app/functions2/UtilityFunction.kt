package app.functions2

import java.net.URLEncoder
import kotlinx.serialization.json.JsonBuilder

/**
 * Shared function object whose behaviour is selected by [kind]:
 * 0 configures a [JsonBuilder], 1 returns the iterator of a sequence,
 * 2 accepts a string and does nothing, any other value URL-encodes a string as UTF-8.
 */
class UtilityFunction(val kind: Int) : (Any?) -> Any? {
    /**
     * Cast first: an input of the wrong type for this kind throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> { val builder: JsonBuilder = value as JsonBuilder
                // Sets both flags on the builder. The result is Unit, so the caller relies only on
                // the mutation.
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                return Unit}
            1 -> {val sequence: Sequence<*> = value as Sequence<*>
                return sequence.iterator()}
            // The cast still runs, so a non-String input throws even though nothing else happens.
            2 -> {val text: String = value as String
                return Unit}
            else -> { val text: String = value as String
                // Spaces become "+" and reserved characters are percent-encoded, e.g. "a b&c" ->
                // "a+b%26c".
                val encoded = URLEncoder.encode(text, "UTF-8")
                encoded}}
    }


}
