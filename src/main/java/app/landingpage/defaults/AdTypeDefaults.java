package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.AdActionType;
import com.caltano.platform.ui.componentCore.SwiftlyCalreNiaViewState;

import kotlin.jvm.functions.Function0;

/**
 * Returns a serializer chosen by classId: 0 gives the ad action type, any other value the fitted
 * image click.
 */
public final class AdTypeDefaults implements Function0 {
    public final int classId;

    public AdTypeDefaults(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return AdActionType.createSerializer();
            default:
                return SwiftlyCalreNiaViewState.onClickSerializer();
        }
    }
}
