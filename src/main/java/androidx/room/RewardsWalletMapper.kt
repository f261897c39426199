/*
 * Runs one of three bodies chosen by kind. Kind 0 stores the incoming SupportSQLiteDatabase on
 * RoomConnectionManager's h field. Kind 1 turns a remote rewards wallet response into domain
 * RewardsWithPoints, using mappers held by the captured remote data source. Any other kind records
 * a captured Error in the forgot-password model state.
 */
package androidx.room

import androidx.sqlite.db.SupportSQLiteDatabase

import com.caltano.platform.data.loyalty.rewards.DefaultRewardsRemoteDataSource
import com.caltano.platform.data.loyalty.rewards.toDomain
import com.caltano.platform.domain.loyalty.models.rewards.RewardsWithPoints
import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.DefaultTenantForgotPasswordViewModel
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.swiftlyservice.loyalty.model.RewardsWalletResponse

/** Shared function object; [kind] selects which body runs against [captured]. */
class RewardsWalletMapper(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // Returns Unit; the only effect is the assignment to h.
            0 -> {
                (captured as RoomConnectionManager).h = input as SupportSQLiteDatabase
                Unit
            }
            1 -> {
                val source = captured as DefaultRewardsRemoteDataSource
                val walletResponse = input as RewardsWalletResponse
                with(walletResponse) {
                    // A missing points value or count becomes 0, and a missing rewards list
                    // becomes empty. Each reward's list index becomes its position, so the third
                    // entry gets position 2. Every entry shares the source's mappers and
                    // configuration provider.
                    RewardsWithPoints(
                        points = points ?: 0,
                        availableRewardsCount = availableRewardsCount ?: 0,
                        availableRewards = availableRewards?.mapIndexed { index, dto ->
                            dto.toDomain(
                                rewardIdsMapper = source.rewardIdsMapper,
                                isoInstantParser = source.isoInstantParser,
                                configurationProvider = source.configurationProvider,
                                position = index,
                            )
                        } ?: emptyList(),
                    )
                }
            }
            else -> {
                val error = captured as Error
                val state = input as DefaultTenantForgotPasswordViewModel.TenantForgotPasswordModelState
                // copy takes positional arguments here. The first constructor property gets
                // commonState with the error set, the second constructor property becomes false,
                // and all other fields keep their values.
                state.copy(state.commonState.copy(error = error), false)
            }
        }
    }
}
