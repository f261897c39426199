/*
 * Chooses among four one-argument bodies by caseIndex: rebuilding a lazy grid state from a saved
 * pair of numbers, adding five fixed items to a lazy list, a no-op, and a home page reducer that
 * disables the inbox.
 */
package app.ui.lazy2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.lanrarel.ui.garneDorLoadingItemLambda
import com.caltano.platform.compose.lanrarel.ui.garneDorItemLambda
import com.caltano.platform.compose.lanrarel.ui.garneDorItem2Lambda
import com.caltano.platform.compose.lanrarel.ui.rewardDecoratorItemLambda
import com.caltano.platform.compose.lanrarel.ui.lazyItemGarneDorPreviewLambda
import com.caltano.platform.ui.home.HomePageModelState

/**
 * Runs one of several small one-argument lambdas, chosen by [caseIndex].
 */
public class SwitchFunction1(
    public val caseIndex: Int
) : Function1<Any?, Any?> {

    public override operator fun invoke(input: Any?): Any? {
        return when(caseIndex) {
            0 ->  { val list = input as List<*>
            // Reads the list that SwitchFunction2 case 0 writes, first visible index and then
            // scroll offset. For example, [12, 30] restores a grid scrolled 30 pixels into item
            // 12.
            LazyGridState((list[0] as Number).toInt(), (list[1] as Number).toInt()) } 
            1 ->  { val content = input as LazyListScope
            // Items are added in this order, so the list shows them in this order.
            content.item(content = garneDorLoadingItemLambda as @Composable LazyItemScope.() -> Unit)
            content.item(content = garneDorItemLambda as @Composable LazyItemScope.() -> Unit)
            content.item(content = garneDorItem2Lambda as @Composable LazyItemScope.() -> Unit)
            content.item(content = rewardDecoratorItemLambda as @Composable LazyItemScope.() -> Unit)
            content.item(content = lazyItemGarneDorPreviewLambda as @Composable LazyItemScope.() -> Unit)
            Unit } 
            2 ->  { Unit } 
            else ->  { (input as HomePageModelState).copy(inboxState = HomePageModelState.InboxState.Disabled) } 
        }
    }

}
