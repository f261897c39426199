/*
 * Accepts a string and does nothing with it when invoked.
 */
package app.ui.lambdas3

class NonNullStringConsumer : (String) -> Unit {
    override fun invoke(text: String) {
    }
}
