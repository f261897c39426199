/*
 * A callback taking one String and two nullable Strings, ignoring all three.
 */
package app.callbacks5

class IgnoredThreeStringCallback : (String, String?, String?) -> Unit {
    override fun invoke(p1: String, p2: String?, p3: String?) = Unit
}
