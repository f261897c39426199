/*
 * Converts between a text field value and its saved form, or builds a store interactor for Koin,
 * depending on kind. Kind 0 produces a two-item list, the saved text first and the saved selection
 * second, which is the order TextFieldValueRestorer reads it back by index. The file-level
 * suppression gives access to the text and range savers. The other kinds take a Koin scope and
 * parameter holder, resolve four dependencies, and return a new interactor on each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.input

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.TextRangeSaver
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.save
import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.store.detail.DefaultStoreDetailInteractor
import com.caltano.platform.domain.store.user.DefaultHomeUserStoreInteractor
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Kind 0: saves a text field value as its text and selection.
 * Any other kind: builds the home user store interactor from the Koin scope.
 */
class TextValueSaverOrStoreFactory(
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? =
        when (kind) {
            0 -> {
                val saverScope = first as SaverScope
                val value = second as TextFieldValue
                // Swapping these two entries would make the restorer pass the selection to the
                // text saver.
                arrayListOf(
                    save(value.annotatedString, AnnotatedStringSaver, saverScope),
                    save(value.selection, TextRangeSaver, saverScope),
                )
            }
            else -> {
                val scope = first as Scope
                second as ParametersHolder
                // Only the dispatcher is looked up with a qualifier. The other three are resolved
                // by type alone, and a missing definition makes Koin throw.
                val dispatcher = scope.get<CoroutineDispatcher>(backgroundDispatcher)
                val shopperAccountInteractor = scope.get<ShopperAccountInteractor>()
                val logger = scope.get<DefaultSwiftlyLogger>()
                val storeDetailInteractor = scope.get<DefaultStoreDetailInteractor>()
                DefaultHomeUserStoreInteractor(
                    dispatcher,
                    shopperAccountInteractor,
                    logger,
                    storeDetailInteractor,
                )
            }
        }
}
