/*
 * Builds domain shopper values from stored ones, and reads single values from them.
 * ShopperAccountMapper copies the id and each attribute and link field one to one,
 * ShopperIdSelector reads the id from a domain account, and QualifiedCardStateFactory returns a
 * fixed value for any text.
 */
package zaltalin

import com.caltano.platform.data.shopperaccount.model.local.LocalShopperAccount
import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.auth.model.ShopperAttributes
import com.caltano.platform.domain.auth.model.ShopperLinks
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState

class ShopperIdSelector : (ShopperAccount) -> String {
    override fun invoke(account: ShopperAccount): String = account.swiftlyShopperId
}

internal class ShopperAccountMapper : (LocalShopperAccount) -> ShopperAccount {
    /**
     * Inside with(account), unqualified names resolve to the local account, and the nested run
     * blocks then shadow them with the fields of attributes and links.
     */
    override operator fun invoke(account: LocalShopperAccount) = with(account) {
        com.caltano.platform.domain.auth.model.ShopperAccount(
            swiftlyShopperId = swiftlyShopperId,
            attributes = attributes.run {
                ShopperAttributes(
                    givenName = givenName,
                    surName = surName,
                    dob = dob,
                    phone = phone,
                    email = email,
                    zipCode = zipCode,
                    street = street,
                    city = city,
                    state = state,
                    optInAccount = optInAccount,
                    optInEmail = optInEmail,
                    optInPush = optInPush,
                    selectedStore = selectedStore,
                    optInOver21 = optInOver21,
                    paypalEmail = paypalEmail,
                    venmoAccount = venmoAccount,
                    loyaltyId = loyaltyId,
                    loyaltyAlternateId = loyaltyAlternateId,
                    waysToShop = waysToShop,
                )
            },
            links = links.run {
                // Each link field is copied by name, so a new field in ShopperLinks needs its own
                // argument here.
                ShopperLinks(
                    register = register,
                    signIn = signIn,
                    update = update,
                    delete = delete,
                    startPhoneVerification = startPhoneVerification,
                    finishPhoneVerification = finishPhoneVerification,
                    finishPhoneVerificationWithSelectedStore = finishPhoneVerificationWithSelectedStore,
                    finishPhoneVerificationWithLoyaltyId = finishPhoneVerificationWithLoyaltyId,
                    metadata = metadata,
                )
            },
        )
    }
}

/**
 * invoke returns Unit for every string, an empty one included, so callers never get null.
 */
class QualifiedCardStateFactory : (String) -> Any? {
    /**
     * The default card action of Qualified: it ignores the text.
     */
    override fun invoke(text: String): Any? = Unit
}
