package app.state.mapping

import com.caltano.platform.ui.shoppinglist.search.ShoppingListSearchScreenModelState

// Either stores [query] in the search state or tests a triple's first element against it, chosen by [arity].
public class SearchQueryFunction(val query: String, val arity: Int) : Function1<Any?, Any?> {
    
    /**
     * Arity 0 returns a new state; any other arity returns a Boolean from exact, case-sensitive
     * equality.
     */
    override fun invoke(p1: Any?): Any? = when(arity) {
        0 -> (p1 as ShoppingListSearchScreenModelState).copy(searchQuery = query)
        else -> (p1 as Triple<*, *, *>).first == query
    }
}
