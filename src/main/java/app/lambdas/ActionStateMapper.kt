/*
 * Maps one untyped value to a fixed or copied result, casting the input first so that a value of
 * the wrong type throws before any result is built.
 */
package app.lambdas

import com.caltano.platform.data.shoppinglist.model.ShoppingListItemDto
import com.caltano.platform.domain.auth.SettingsInteractor
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountModelState
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.ui.loyalty.cpgoffers.widget.CpgOffersListCompositeWidgetModelState

/**
 * Bundles several small mappings; [kind] selects which one runs.
 */
internal class ActionStateMapper(
    val kind: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            // A null input passes this nullable cast, and any String is ignored; the result is
            // always the Unknown item DTO serializer.
            0 -> {
                value as String?
                ShoppingListItemDto.Unknown.serializer()
            }
            1 -> {
                // copy returns a new state with only the date picker hidden and all other fields
                // kept.
                val state = value as CompleteShopperAccountModelState
                state.copy(showDatePicker = false)
            }
            2 -> {
                val state = value as CpgOffersListCompositeWidgetModelState
                state.copy(shouldShowHelpSheet = false)
            }
            // Every Error maps to the same UnknownError, whatever its details.
            3 -> {
                value as Error
                SettingsInteractor.SettingsError.UnknownError
            }
            else -> {
                // Any kind outside 0 to 3, such as 7, lands here; a null value throws, since this
                // cast is non-nullable.
                value as String
                Unit
            }
        }
    }
}
