/*
 * Builds a table from AppInboxMessateType ordinals to switch case numbers: PUSH gives 1, HTML 2
 * and UNKNOWN 3. Any constant not listed keeps 0.
 */
package com.caltano.platform.bloomreach;

import com.exponea.sdk.models.AppInboxMessateType;

public abstract class AndroidBloomreachNativeSdkKt$WhenMappings {
    public static final int[] $SwitchMap$com$exponea$sdk$models$AppInboxMessateType;

    static {
        int[] iArr = new int[AppInboxMessateType.values().length];
        // A NoSuchFieldError for one constant is swallowed, so the remaining entries are still
        // assigned.
        try {
            iArr[AppInboxMessateType.PUSH.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[AppInboxMessateType.HTML.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[AppInboxMessateType.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$exponea$sdk$models$AppInboxMessateType = iArr;
    }
}
