/*
 * A no-op callback taking one String, which it never reads.
 */
package app.callbacks5

class IgnoredStringCallbackB : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
