// Stand-in for Didomi's callback type (io.didomi.sdk.functionalinterfaces): see io/didomi/sdk/Didomi.kt.
package io.didomi.sdk.functionalinterfaces

fun interface DidomiCallable {
    fun call()
}
