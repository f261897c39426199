/*
 * Serves as a function object that accepts only a String and always returns Unit.
 */
package app.koinmodules

class StringNoOpLambda : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        value as String
        return Unit
    }
}
