/*
 * A single-String callback that ignores its input entirely.
 */
package app.callbacks5

class IgnoredStringCallbackD : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
