/*
 * Accepts a string and ignores it, a callback that does nothing.
 */
package app.samples

internal class NoOpStringConsumer : (String) -> Unit {
    override fun invoke(value: String) {}
}
