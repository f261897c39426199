/*
 * Accepts a string and discards it, for callbacks whose argument is ignored.
 */
package app.samples

internal class NoOpStringCallback : Function1<String, Unit> {
    override fun invoke(p1: String) {
    }
}
