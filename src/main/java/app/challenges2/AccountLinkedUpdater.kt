package app.challenges2

class AccountLinkedUpdater(private val account: com.caltano.platform.domain.auth.model.ShopperAccount?) :
    (com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsModelState) -> com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsModelState {
    override fun invoke(
        p1: com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsModelState,
    ): com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsModelState {
        // Counts a store as selected only when the account and its selected store are non-null; a null
        // account gives false.
        return p1.copy(hasStoreSelected = account?.attributes?.selectedStore != null)
    }
}
