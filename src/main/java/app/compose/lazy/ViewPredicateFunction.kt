package app.compose.lazy

import android.view.View

/**
 * Function that tests a view to make sure it meets the given predicate.
 */
class ViewPredicateFunction(
    val predicate: (View) -> Boolean
) : (View) -> Boolean by predicate
