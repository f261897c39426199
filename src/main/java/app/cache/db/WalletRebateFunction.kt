/*
 * Serves three wallet callbacks behind one function type, picked by the selector. Selector 0 is a
 * predicate whose flag lives in a caller-owned BooleanRef, 1 narrows rebates to one category, and
 * others send the rewards-history intent.
 */
package app.cache.db

import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.domain.loyalty.rebates.AllRebatesByCategorySingleRequestArguments
import com.caltano.platform.ui.loyalty.wallet.DefaultWalletViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletIntent
import kotlin.jvm.internal.Ref

class WalletRebateFunction(
    private val selector: Int,
    private val target: Any,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                // The flag belongs to the shared ref, so every call made with the same ref sees
                // it. For inputs null, null, x the results are false, true, true.
                val shouldBeValid = target as Ref.BooleanRef
                val hasInvalidValue = p1 == null
                // Rejects only the first null value.
                if (!shouldBeValid.element && hasInvalidValue) {
                    shouldBeValid.element = true
                    return false
                }
                return true
            }
            1 -> {
                val request = target as AllRebatesByCategorySingleRequestArguments
                val rebates = p1 as List<Rebate>
                // A rebate without a category yields a null id, which matches only when categoryId
                // is also null.
                return rebates.filter { it.category?.id == request.categoryId }
            }
            else -> {
                val viewModel = target as DefaultWalletViewModel
                p1 as String
                viewModel.onIntent(WalletIntent.OnRewardsHistoryClicked)
                return Unit
            }
        }
    }
}
