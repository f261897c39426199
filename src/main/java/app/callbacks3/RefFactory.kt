package app.callbacks3

import kotlin.jvm.internal.Ref

object RefFactory {
    fun createRef(result: Result<Any?>): Ref.ObjectRef<Any?> {
        // Rethrows the failure held by the result, if any.
        result.getOrThrow()
        // On success the value is dropped, and the new ref's element starts as null.
        return Ref.ObjectRef<Any?>()
    }
}
