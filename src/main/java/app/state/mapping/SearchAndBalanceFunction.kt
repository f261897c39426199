package app.state.mapping

import com.caltano.platform.feature.core.cashback.models.CashbackBalanceDetails
import com.caltano.platform.ui.cashback.balance.CashbackBalanceModelState
import com.caltano.platform.ui.shoppinglist.search.ShoppingListSearchScreenModelState
import com.urbanairship.android.layout.environment.State
import com.urbanairship.json.JsonMap

// Runs one of several updates, chosen by [arity], on the invoked value.
public class SearchAndBalanceFunction(val captured: Any?, val arity: Int) : Function1<Any?, Any?> {
    
    override fun invoke(p1: Any?): Any? = when(arity) {
        // Same update as SearchQueryFunction with arity 0.
        0 -> {
            val query = captured as String
            (p1 as ShoppingListSearchScreenModelState).copy(searchQuery = query)
        }
        1 -> {
            // A null captured value is allowed and clears the cashback details.
            val newDetails = captured as CashbackBalanceDetails?
            (p1 as CashbackBalanceModelState).copy(cashbackDetails = newDetails)
        }
        else -> {
            val mutationsMap = captured as JsonMap
            val layoutState = p1 as State.Layout
            // One state mutation per entry of the given state map, keyed by the entry's key.
            layoutState.copy(mutationsMap.associate {
                // An empty map yields a copy with no mutations; keys can't repeat because map keys
                // are unique.
                it.key to it.value
            })
        }
    }
}
