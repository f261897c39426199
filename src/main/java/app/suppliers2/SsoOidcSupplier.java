/*
 * Returns one of five values by kind to a Kotlin Function0 caller. Four are serializers, with the
 * last wrapped to allow null. Kind 1 returns a fixed list-orientation value.
 */
package app.suppliers2;

import com.caltano.platform.framework.config.UseAsDefaultSso;
import com.caltano.platform.framework.config.WalletChallengesListOrientation;
import com.caltano.platform.swiftlyservice.federatedcontent.model.TeaserBlock;
import com.caltano.platform.swiftlyservice.loyalty.model.UpdateChallengeRequest;
import com.caltano.platform.ui.componentCore.SwiftlyStepperViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.swiftlyservice.federatedcontent.model.TeaserAlignment;
import com.caltano.platform.swiftlyservice.loyalty.model.ChallengeStatus;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SsoOidcSupplier implements Function0 {
    // Selects which value invoke() returns.
    public final int kind;

    public SsoOidcSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind == 0) {
            // The Oidc case is an object, so its serializer is reached through INSTANCE.
            return UseAsDefaultSso.Oidc.INSTANCE.serializer();
        }
        if (kind == 1) {
            // Kind 1 returns the Vertical orientation value itself rather than a serializer.
            return WalletChallengesListOrientation.Vertical;
        }
        if (kind == 2) {
            return TeaserAlignment.Companion.serializer();
        }
        if (kind == 3) {
            return SemanticIcon.Companion.serializer();
        }
        // getNullable lets the challenge-status serializer also encode and decode null. Kind 4 and
        // any unmatched kind reach it.
        return BuiltinSerializersKt.getNullable(ChallengeStatus.Companion.serializer());
    }
}
