package com.caltano.platform.data.auth

import com.caltano.platform.data.shopperaccount.model.local.LocalShopperAccount
import com.caltano.platform.data.shopperaccount.model.local.LocalShopperAttributes
import com.caltano.platform.data.shopperaccount.model.local.LocalShopperLinks
import com.caltano.platform.domain.auth.model.ShopperAccount

/**
 * Copies every attribute and link field one by one, so a field added to ShopperAccount is not
 * stored locally unless it is also added here.
 */
fun ShopperAccount.toLocal(): LocalShopperAccount {
    // The attributes and links arguments are positional after a named one, so they must stay the
    // second and third parameters of LocalShopperAccount.
    return LocalShopperAccount(swiftlyShopperId = swiftlyShopperId,
        LocalShopperAttributes(
            username = attributes.username, givenName = attributes.givenName,
            surName = attributes.surName, dob = attributes.dob,
            phone = attributes.phone, email = attributes.email, zipCode = attributes.zipCode,
            street = attributes.street, city = attributes.city, state = attributes.state,
            optInAccount = attributes.optInAccount, optInEmail = attributes.optInEmail,
            optInPush = attributes.optInPush,
            selectedStore = attributes.selectedStore, optInOver21 = attributes.optInOver21,
            paypalEmail = attributes.paypalEmail,
            venmoAccount = attributes.venmoAccount, loyaltyId = attributes.loyaltyId,
            loyaltyAlternateId = attributes.loyaltyAlternateId,
            waysToShop = attributes.waysToShop
        ),
        LocalShopperLinks(
            register = links.register,
            signIn = links.signIn,
            update = links.update,
            delete = links.delete,
            startPhoneVerification = links.startPhoneVerification,
            finishPhoneVerification = links.finishPhoneVerification,
            finishPhoneVerificationWithSelectedStore = links.finishPhoneVerificationWithSelectedStore,
            finishPhoneVerificationWithLoyaltyId = links.finishPhoneVerificationWithLoyaltyId,
            metadata = links.metadata
        )
    )
}
