package app.functions

import com.caltano.platform.data.shoppinglist.OfferAction

/**
 * Builds an OfferAction from the twelve columns that OfferActionMapper reads, in column order.
 */
internal class OfferActionFactory :
    Function12<String, String, String, String, String?, String?, String?, String?, String?, String?, String?, String?, OfferAction> {
    override fun invoke(
        p1: String, p2: String, p3: String, p4: String, p5: String?, p6: String?,
        p7: String?, p8: String?, p9: String?, p10: String?, p11: String?, p12: String?,
    ): OfferAction = OfferAction(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12)
}
