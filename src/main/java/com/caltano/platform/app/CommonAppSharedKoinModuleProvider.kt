/*
 * Groups a function that builds a Google Places SDK from its config with Firebase SDK and remote
 * config instances, so one object can carry all three to whatever wires up the shared modules.
 */
package com.caltano.platform.app

import com.caltano.platform.app.external.AndroidFirebaseNativeSdk
import com.caltano.platform.app.external.AndroidFirebaseRemoteConfigSource
import com.caltano.platform.feature.storedirectory.data.googleplaces.GooglePlacesNativeSdk
import com.caltano.platform.framework.config.GooglePlacesSdkConfig

public class CommonAppSharedKoinModuleProvider(
    public val googlePlacesSdkFactory: (GooglePlacesSdkConfig) -> GooglePlacesNativeSdk,
    public val firebaseNativeSdk: AndroidFirebaseNativeSdk,
    public val firebaseRemoteConfigSource: AndroidFirebaseRemoteConfigSource,
)
