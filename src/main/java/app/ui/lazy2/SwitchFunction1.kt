package app.ui.lazy2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import com.caltano.platform.compose.lanrarel.ui.garneDorSample1
import com.caltano.platform.compose.lanrarel.ui.garneDorSample2
import com.caltano.platform.compose.lanrarel.ui.garneDorSample3
import com.caltano.platform.compose.lanrarel.ui.garneDorSample4
import com.caltano.platform.compose.lanrarel.ui.garneDorSample5
import com.caltano.platform.ui.home.HomePageModelState

/**
 * Runs one of several small one-argument lambdas, chosen by [caseIndex].
 */
public class SwitchFunction1(
    public val caseIndex: Int
) : Function1<Any?, Any?> {

    public override operator fun invoke(input: Any?): Any? {
        // Any index from 3 up copies HomePageModelState with the inbox disabled.
        return when(caseIndex) {
            // Rebuilds the state from the list saved by SwitchFunction2 case 0. Element 0 is the
            // first visible index and element 1 is its scroll offset.
            0 ->  { val list = input as List<*>
            LazyGridState((list[0] as Number).toInt(), (list[1] as Number).toInt()) } 
            // Items are added in call order, so samples 1 to 5 appear top to bottom.
            1 ->  { val content = input as LazyListScope
            content.item {
            garneDorSample1()
            }
            content.item {
            garneDorSample2()
            }
            content.item {
            garneDorSample3()
            }
            content.item {
            garneDorSample4()
            }
            content.item {
            garneDorSample5()
            }
            Unit } 
            2 ->  { Unit } 
            else ->  { (input as HomePageModelState).copy(inboxState = HomePageModelState.InboxState.Disabled) } 
        }
    }

}
