/*
 * Initializes the Google Places SDK with the new Places API enabled and creates a Places client,
 * but only when a configuration was supplied, so start must run before the client is read.
 */
package com.caltano.platform.googleplaces

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.PlacesClient
import com.caltano.platform.feature.storedirectory.data.googleplaces.GooglePlacesNativeSdk
import com.caltano.platform.framework.config.GooglePlacesSdkConfig
import com.caltano.savemart.App

/**
 * Android implementation of the [GooglePlacesNativeSdk]
 */
class AndroidGooglePlacesNativeSdk(
    private val applicationContext: App,
    private val config: GooglePlacesSdkConfig?,
) : GooglePlacesNativeSdk {

    private lateinit var placesClient: PlacesClient
    private var autocompleteToken = AutocompleteSessionToken.newInstance()

    override fun start() {
        // With a null config, start does nothing and placesClient stays uninitialized.
        config?.let {
            Places.initializeWithNewPlacesApiEnabled(applicationContext, config.apiKey)
            placesClient = Places.createClient(applicationContext)
        }
    }
}
