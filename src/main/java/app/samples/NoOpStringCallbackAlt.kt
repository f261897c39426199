/*
 * Callback that takes a string, does nothing with it and has no state.
 */
package app.samples

internal class NoOpStringCallbackAlt : Function1<String, Unit> {
    override fun invoke(p1: String) {
    }
}
