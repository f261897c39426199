package app.samples

/**
 * Accepts any string, including an empty one, and discards it.
 */
internal class IgnoreStringAction : Function1<String, Unit> {override fun invoke(p1: String) {
    // Intentionally does nothing
}}
