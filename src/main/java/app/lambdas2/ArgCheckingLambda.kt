/*
 * Casts the argument to String when kind is 0, else to Boolean.
 */
package app.lambdas2

class ArgCheckingLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0     -> arg as String
            else  -> arg as Boolean
        }
    }
}
