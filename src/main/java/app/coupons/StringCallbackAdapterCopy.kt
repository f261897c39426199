package app.coupons

/**
 * Adapts a callback that receives no parameter to one that receives a String.
 */
class StringCallbackAdapterCopy(
    private val callback: () -> Unit,
) : (String) -> Unit {
    /**
     * The String argument is ignored; the callback runs on every call.
     */
    override fun invoke(p1: String) {
        callback()
    }
}
