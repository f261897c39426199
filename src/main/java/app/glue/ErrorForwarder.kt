/*
 * Passes each error message unchanged to the wrapped onError function.
 */
package app.glue

internal class ErrorForwarder(
    private val onError: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        onError(errorMessage)
    }
}
