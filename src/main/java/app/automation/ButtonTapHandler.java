/*
 * Handles a button tap in an in-app message. It records a button-tap resolution event with the
 * display listener's analytics, then turns the button's behavior into the display result. The
 * elapsed time arrives as the single argument, and the button info and listener are fixed at
 * construction.
 */
package app.automation;

import com.urbanairship.android.layout.analytics.DisplayResult;
import com.urbanairship.android.layout.analytics.events.LayoutResolutionEvent;
import com.urbanairship.iam.adapter.InAppMessageDisplayListener;
import com.urbanairship.iam.analytics.InAppMessageAnalytics;
import com.urbanairship.iam.info.InAppMessageButtonInfo;
import com.urbanairship.iam.info.InAppMessageButtonInfo.Behavior;

import kotlin.jvm.functions.Function1;
import kotlin.time.Duration;

public final class ButtonTapHandler implements Function1 {
    public final InAppMessageButtonInfo $$this$getCustomUrlButtonClickListener;
    public final InAppMessageDisplayListener $$this$withListener;

    public ButtonTapHandler(InAppMessageDisplayListener inAppMessageDisplayListener, InAppMessageButtonInfo inAppMessageButtonInfo) {
        this.$$this$withListener = inAppMessageDisplayListener;
        this.$$this$getCustomUrlButtonClickListener = inAppMessageButtonInfo;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        InAppMessageAnalytics inAppMessageAnalytics = this.$$this$withListener.a;
        InAppMessageButtonInfo inAppMessageButtonInfo = this.$$this$getCustomUrlButtonClickListener;
        inAppMessageAnalytics.recordEvent(LayoutResolutionEvent.Companion.buttonTap_SxA4cEA(((Duration) obj).rawValue, inAppMessageButtonInfo.a, inAppMessageButtonInfo.b.a), null);
        return this.$$this$getCustomUrlButtonClickListener.d == InAppMessageButtonInfo.Behavior.CANCEL ? DisplayResult.CANCEL : DisplayResult.FINISHED;
    }
}
