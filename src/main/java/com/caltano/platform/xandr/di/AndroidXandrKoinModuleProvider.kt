package com.caltano.platform.xandr.di

import android.content.Context

/**
 * The factory may return null for a given context and config.
 */
public class AndroidXandrKoinModuleProvider(
    public val xandrSdkProvider: (Context, AndroidXandrConfig) -> XandrSDKProvider?,
)
