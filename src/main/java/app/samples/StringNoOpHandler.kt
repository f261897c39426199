package app.samples

/**
 * String callback that does nothing, for places that require a handler.
 */
class StringNoOpHandler : (String) -> Unit {
    // Ignores the value.
    override fun invoke(value: String) {
    }
}
