package app.animation

import com.caltano.platform.util.logger

// Several single-argument lambdas merged into one class; caseIndex selects the body.
class ProductClickLogLambda(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> Unit
        1 -> Unit
        else -> {
            // Every caseIndex other than 0 and 1 writes this debug log and then returns Unit.
            logger.d {
                "OldSwiftlyShoppingListItemViewState 'Simple' onProductClick"
            }
            Unit
        }
    }
}
