// Stand-in for Didomi's user id model (io.didomi.sdk.user.model): see io/didomi/sdk/Didomi.kt.
package io.didomi.sdk.user.model

class UserAuthWithoutParams(val id: String)
