/*
 * Takes a string and ignores it, returning Unit.
 */
package app.callbacks5

class NoOpStringHandler : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}
