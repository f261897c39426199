/*
 * A two-string callback whose invoke ignores both arguments and does nothing.
 */
package app.samples

class NoOpStringAction : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {}
}
