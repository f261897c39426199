package app.util2

/**
 * Adapts a Kotlin lambda to Runnable; each run() calls it once.
 */
class FunctionRunnable(private val function: () -> Unit) : Runnable {
    override fun run() {
        function()
    }
}
