/*
 * A single-String callback whose invocation discards its argument and does nothing.
 */
package app.callbacks5

class IgnoredStringCallback : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
