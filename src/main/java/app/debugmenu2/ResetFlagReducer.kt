package app.debugmenu2

import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel.MutableConfigurationState

class ResetFlagReducer(
    val id: Int
) : Function1<Any?, Any> {
    /**
     * With id 0, the hidden flag is set on the state. Any other id expects a String, throws
     * ClassCastException otherwise, and returns Unit.
     */
    override fun invoke(p1: Any?): Any =
        when (this.id) {
            0 -> (p1 as MutableConfigurationState)
                .copy(hidden = true)

            else -> {
                p1 as String
                Unit
            }
        }
}
