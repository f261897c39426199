package app.identity.fennoria

/** A toggle change that captures nothing, so it has nothing to update: it does nothing. */
class TogglePushNotificationConsentHandler(@JvmField val `$id`: Int) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = Unit
}
