/*
 * Kind 0 builds the error text for a JsonMap that failed to parse as an ExperimentBucket. Any
 * other kind resets a Compose MutableState to SampleDialogType.None and returns Unit.
 */
package app.airship.audience;

import androidx.compose.runtime.MutableState;

import com.caltano.platform.compose.lanrarel.ui.SampleDialogType;
import com.urbanairship.json.JsonMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExperimentErrorOrDialogReset implements Function0 {
    // selects the body that invoke() runs
    public final int kind;
    public final Object target;

    public ExperimentErrorOrDialogReset(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.kind != 0) {
            ((MutableState) this.target).setValue(SampleDialogType.None);
            return Unit.INSTANCE;
        }
        // Concatenation uses the map's toString(), and a null target prints as null rather than
        // throwing.
        return "failed to parse ExperimentBucket from json " + ((JsonMap) this.target);
    }
}
