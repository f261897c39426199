package com.caltano.platform.xandr.di

import com.caltano.platform.framework.config.ServiceEnvironment
import com.caltano.platform.framework.config.XandrSdkConfig
import com.caltano.platform.xandr.DefaultAndroidXandrSdk

/**
 * The factory builds the Xandr SDK from its config and service environment.
 */
public class AndroidXandrKoinModuleProvider(
    public val xandrSdkProvider: (XandrSdkConfig, ServiceEnvironment) -> DefaultAndroidXandrSdk,
)
