package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlySelmeTorViewState;
import com.urbanairship.automation.engine.PreparedScheduleInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.logging.StringConcat3;

public final class ScheduleDisplayOrClickFunction implements Function0 {
   // Selects which body runs; the payload's type depends on it.
   public final int index;
   public final Object payload;

   public ScheduleDisplayOrClickFunction(Object payload, int index) {
      this.index = index;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      // Index 0 needs a SwiftlySelmeTorViewState payload. Every other index needs a
      // PreparedScheduleInfo, and a mismatch throws ClassCastException.
      switch (this.index) {
         case 0:
            Function1 action = ((SwiftlySelmeTorViewState)this.payload).getViewAllButtonAction();
            // A null action makes the tap a no-op, but Unit is still returned.
            if (action != null) {
               action.invoke(((SwiftlySelmeTorViewState)this.payload).getId());
            }

            return Unit.INSTANCE;
         default:
            // Builds and returns the message text instead of logging it.
            return StringConcat3.concat3("Schedule ", ((PreparedScheduleInfo)this.payload).a, " display coordinator not ready");
      }
   }
}
