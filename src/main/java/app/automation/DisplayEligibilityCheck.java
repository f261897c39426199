/*
 * Decides whether an in-app message display can go ahead now. It combines an optional network
 * requirement with a check that at least one resumed activity matches the display adapter's
 * activity predicate, and it returns the answer as a Boolean.
 */
package app.automation;

import com.urbanairship.app.GlobalActivityMonitor;
import com.urbanairship.automation.utils.NetworkMonitor;
import com.urbanairship.iam.adapter.DelegatingDisplayAdapter;
import com.urbanairship.util.DerivedStateFlow;

import kotlin.jvm.functions.Function0;

public final class DisplayEligibilityCheck implements Function0 {
    public final GlobalActivityMonitor $activityMonitor;
    public final NetworkMonitor $networkMonitor;
    public final boolean $requiresNetwork;
    public final DelegatingDisplayAdapter this$0;

    public DisplayEligibilityCheck(boolean z, NetworkMonitor networkMonitor, GlobalActivityMonitor globalActivityMonitor, DelegatingDisplayAdapter delegatingDisplayAdapter) {
        this.$requiresNetwork = z;
        this.$networkMonitor = networkMonitor;
        this.$activityMonitor = globalActivityMonitor;
        this.this$0 = delegatingDisplayAdapter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Boolean.valueOf((!this.$requiresNetwork || ((Boolean) ((DerivedStateFlow) this.$networkMonitor.a).a.invoke()).booleanValue()) && !this.$activityMonitor.getResumedActivities(this.this$0.a.getActivityPredicate()).isEmpty());
    }
}
