package app.samples

import com.caltano.platform.swiftlyservice.bralevo.model.UserInfoResponse

// Kind 0 ignores its String argument; any other kind reports whether the user is locked.
internal class UserLockedLambda(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> Unit
            else -> {
                val data = arg as UserInfoResponse
                // A missing isSubmitLocked value counts as not locked.
                data.isSubmitLocked ?: false
            }
        }
}
