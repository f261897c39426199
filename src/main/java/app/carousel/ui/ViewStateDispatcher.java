/*
 * Runs one of three fixed actions on a single stored target, chosen by the int given at
 * construction. The target's runtime type must match that int, or the cast in invoke throws
 * ClassCastException.
 */
package app.carousel.ui;

import com.caltano.platform.ui.componentCore.SwiftlySelmeTorViewState;
import com.caltano.platform.ui.componentCore.SwiftlyFixedSizeImageCarouselViewState;
import com.urbanairship.automation.engine.PreparedScheduleInfo;

import app.logging.StringConcat3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ViewStateDispatcher implements Function0 {
    public final int classId;
    public final Object target;

    public ViewStateDispatcher(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        Object obj = this.target;
        // classId selects which wrapped action runs on the target
        switch (i) {
            case 0:
                // The result is the number of carousel images, boxed as an Integer; for example, 3
                // images give 3.
                return Integer.valueOf(((SwiftlyFixedSizeImageCarouselViewState) obj).getImages().size());
            case 1:
                SwiftlySelmeTorViewState swiftlySelmeTorViewState = (SwiftlySelmeTorViewState) obj;
                Function1 addToListButtonAction = swiftlySelmeTorViewState.getAddToListButtonAction();
                // The add-to-list action is optional: when it is null nothing runs, and Unit is
                // still returned.
                if (addToListButtonAction != null) {
                    addToListButtonAction.invoke(swiftlySelmeTorViewState.getId());
                }
                return unit;
            default:
                // Every other classId lands here and returns the message built from field a of the
                // schedule info.
                return StringConcat3.concat3("Schedule ", ((PreparedScheduleInfo) obj).a, " missed additional audience check.");
        }
    }
}
