/*
 * Builds an UpdateTitle from id, item id and title, in that order; CursorClaimMapperOrClaimState
 * calls it with cursor columns 0 to 2.
 */
package app.functions

import com.caltano.platform.data.shoppinglist.UpdateTitle

class UpdateTitleFactory : (String, String, String) -> UpdateTitle {
    override fun invoke(
        id_: String,
        itemId: String,
        title: String
    ): UpdateTitle = UpdateTitle(
        id_,
        itemId,
        title
    )
}
