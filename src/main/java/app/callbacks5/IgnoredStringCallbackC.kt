/*
 * Accepts a String and returns Unit without using the argument.
 */
package app.callbacks5

class IgnoredStringCallbackC : (String) -> Unit {
    override fun invoke(p1: String) = Unit
}
