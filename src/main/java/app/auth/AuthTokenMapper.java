/*
 * Converts a shopper-ID lookup result into authenticated token data by pairing the looked-up
 * shopper ID with the token and expiration held since construction.
 */
package app.auth;

import com.caltano.platform.domain.auth.PhoneAuthInteractor;
import com.caltano.platform.domain.auth.custom.GetShopperIdResult;
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator;

import kotlin.jvm.functions.Function1;

public final class AuthTokenMapper implements Function1 {
    /**
     * The token and expiration in this value go into every result this instance returns, so one
     * mapper serves exactly one token.
     */
    public final FirebaseAuthenticator.TokenData tokenData;

    public AuthTokenMapper(FirebaseAuthenticator.TokenData data) {
        this.tokenData = data;
    }

    @Override
    public final Object invoke(Object obj) {
        String shopperId;
        // The argument must be a GetShopperIdResult; any other type throws ClassCastException
        // before a result is built.
        GetShopperIdResult result = (GetShopperIdResult) obj;
        FirebaseAuthenticator.TokenData tokenData = this.tokenData;
        shopperId = result.getShopperId();
        return new PhoneAuthInteractor.AuthenticatedTokenData(tokenData.getToken(), shopperId, tokenData.getExpirationMs());
    }
}
