/*
 * Wraps an action so that it runs only while the XandrRequestTimer is still live.
 */
package app.glue;

import com.caltano.platform.xandr.XandrRequestTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * If cancelled or timer job not created, no-op is executed.
 */
public final class RequestTimerAction implements Function0 {
  public final XandrRequestTimer timer;
  public final Function0 action;

  public RequestTimerAction(XandrRequestTimer timer, Function0 action) {
    this.timer = timer;
    this.action = action;
  }

  @Override
  public final Object invoke() {
    XandrRequestTimer timer = this.timer;
    Function0 action = this.action;

    if (!timer.cancelled && timer.timerJob != null) {
      action.invoke();
      // Clearing timerJob after the action makes any repeated invoke do nothing until timerJob is
      // set again.
      timer.timerJob = null;
    }

    return Unit.INSTANCE;
  }
}
