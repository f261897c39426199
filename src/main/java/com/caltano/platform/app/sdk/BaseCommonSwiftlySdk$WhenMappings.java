/*
 * Builds a table that turns each ServiceEnvironment constant's ordinal into a small switch case
 * number: PPE gives 1, PROD 2 and DEV 3. Any other constant keeps the array default of 0.
 */
package com.caltano.platform.app.sdk;

import com.caltano.platform.framework.config.ServiceEnvironment;

public abstract class BaseCommonSwiftlySdk$WhenMappings {
    public static final int[] $SwitchMap$com$swiftly$platform$framework$config$ServiceEnvironment;

    static {
        int[] iArr = new int[ServiceEnvironment.values().length];
        // Each store sits in its own try block, so a constant missing at run time only leaves its
        // slot at 0. The other entries are still filled.
        try {
            iArr[ServiceEnvironment.PPE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[ServiceEnvironment.PROD.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[ServiceEnvironment.DEV.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$swiftly$platform$framework$config$ServiceEnvironment = iArr;
    }
}
