/*
 * Supplies either the analytics-enabled value read through a CachingDeviceInfoProvider (kind 0) or
 * an error message about adding tags to a tag group (any other kind).
 */
package app.airship.audience;

import com.urbanairship.audience.CachingDeviceInfoProvider;

import app.logging.StringConcat3;

import kotlin.jvm.functions.Function0;

public final class AnalyticsEnabledOrTagErrorSupplier implements Function0 {
    // selects the body that invoke() runs
    public final int kind;
    public final Object target;

    /**
     * The caller must pair kind with a matching target type, because invoke() casts target without
     * checking.
     */
    public AnalyticsEnabledOrTagErrorSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return ((CachingDeviceInfoProvider) obj).a.getAnalyticsEnabled();
            default:
                return StringConcat3.concat3("Unable to add tags to ", (String) obj, " tag group when `channelTagRegistrationEnabled` is true.");
        }
    }
}
