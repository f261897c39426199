package app.state.reducers2

import com.caltano.platform.flyers.presentation.list.FlyersListModelState
import com.caltano.platform.util.slogger

// Runs one of several actions, chosen by [arity], on the invoked value.
public class LogAndStateFunction(val arity: Int) : Function1<Any?, Any?> {
    
    override fun invoke(p1: Any?): Any? = when(arity) {
        // Does nothing and returns Unit, whatever the argument.
        0 -> {}
        // Only logs; the argument goes unused.
        1 -> slogger.d {
            "SwiftlySelmeTor 'Truncated None' Add To List Button Action"
        }
        else -> {
            (p1 as FlyersListModelState).copy(
                showAd = true
            )
        }
    }
}
