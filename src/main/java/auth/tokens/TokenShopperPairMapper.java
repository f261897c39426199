/*
 * Maps a shopper-id lookup result to a pair of the token data captured at construction and the
 * shopper id read from that result.
 */
package auth.tokens;

import com.caltano.platform.domain.auth.custom.GetShopperIdResult;
import com.caltano.platform.domain.auth.firebase.FirebaseAuthenticator;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class TokenShopperPairMapper implements Function1 {

    public final FirebaseAuthenticator.TokenData tokenData;

    public TokenShopperPairMapper(FirebaseAuthenticator.TokenData tokenData) {
        this.tokenData = tokenData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The input must be a GetShopperIdResult, because any other type fails this cast.
        String str = ((GetShopperIdResult) obj).getShopperId();
        return new Pair(this.tokenData, str);
    }
}
