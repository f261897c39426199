/*
 * Casts the argument to String; both kind branches do nothing further.
 */
package app.lambdas2

class StringCheckLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        val casted = arg as String
        when (kind) {
            0     -> Unit
            else  -> Unit
        }
    }
}
