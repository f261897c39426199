/*
 * Holds small function objects for login, layout and loyalty code: a login-state reducer for email
 * edits, a placer that puts a Placeable at the origin, and a reducer that copies a reward points
 * balance into the offers widget state. Each captures its input at construction and applies it
 * when invoked.
 */
package zaltalin

import androidx.compose.ui.layout.Placeable
import com.caltano.platform.domain.loyalty.models.rewards.RewardPointsBalance
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.DefaultFirebaseMagicLinkLoginViewModel
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginIntent
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewModelState
import com.caltano.platform.ui.loyalty.cpgoffers.widget.CpgOffersListCompositeWidgetModelState
import com.caltano.platform.util.email.DefaultEmailValidator

internal class MagicLinkStateReducer(
    private val intent: FirebaseMagicLinkLoginIntent,
    viewModel: DefaultFirebaseMagicLinkLoginViewModel,
) : (FirebaseMagicLinkLoginViewModelState) -> FirebaseMagicLinkLoginViewModelState {
    override fun invoke(state: FirebaseMagicLinkLoginViewModelState): FirebaseMagicLinkLoginViewModelState {
        // Pass only OnEmailChanged intents to the constructor, because any other intent makes this
        // cast throw ClassCastException when the reducer runs.
        val email = (intent as FirebaseMagicLinkLoginIntent.OnEmailChanged).email
        // canContinue takes whether the whole email matches the regex, so an empty or partial
        // address gives false.
        return state.copy(
            email = email,
            canContinue = DefaultEmailValidator.emailRegex.matches(email),
        )
    }
}

// Places the captured placeable at the origin of the scope.
class PlaceableAtOriginPlacer(private val placeable: Placeable) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // placeRelative mirrors x in right-to-left layouts, so an offset of 0 lands at the
            // leading edge.
            placeable.placeRelative(0, 0)
        }
    }
}

/**
 * Only pointsBalance is taken from the captured balance, and the rest of the widget state is kept.
 */
class RewardPointsBalanceReducer(private val balance: RewardPointsBalance) :
    (CpgOffersListCompositeWidgetModelState) -> CpgOffersListCompositeWidgetModelState {
    override fun invoke(state: CpgOffersListCompositeWidgetModelState): CpgOffersListCompositeWidgetModelState =
        state.copy(
            pointsBalance = balance.pointsBalance,
        )
}
