package app.assets;

import com.caltano.platform.feature.componentlibrary.presentation.LanraRioDemoViewModelAndroid;
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent;

import app.logging.StringConcat2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 returns a log message built from the String target. Any other kind sends the dismiss
 * intent to a LanraRioDemoViewModelAndroid and returns Unit, so the target type must match kind.
 */
public final class AssetCacheCheckOrDismiss implements Function0 {
    public final int kind;
    public final Object target;

    public AssetCacheCheckOrDismiss(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return StringConcat2.concat2("Failed to determine if asset is cached! ", (String) target);
            default:
                ((LanraRioDemoViewModelAndroid) target).onIntent(LanraRioDemoIntent.OnDismissLanraRio.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
