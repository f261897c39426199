/*
 * Tracks whether the device has usable internet and publishes it as a boolean state flow. The
 * initial value comes from the active network's capabilities at construction. After that, a
 * registered callback keeps a list of networks that have both the internet and validated
 * capabilities, and each change recomputes the flag by resolving a hostname through those
 * networks.
 */
package com.caltano.platform.net

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.caltano.platform.util.logger
import java.net.UnknownHostException
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A utility class for monitoring network connectivity changes.
 * This class uses Android's [ConnectivityManager] to observe changes in network availability.
 *
 * It provides a [MutableStateFlow] to emit updates about the current connectivity state.
 * Users can collect this flow to react to real-time changes in network status.
 */
class AndroidNetworkConnectivityMonitor(
    connectivityManager: ConnectivityManager,
) {

    /**
     * True only if an active network exists and reports both capabilities; no active network or no
     * capabilities gives false.
     */
    val connectivityState = MutableStateFlow(value = connectivityManager.activeNetwork?.let { activeNetwork ->
        connectivityManager.getNetworkCapabilities(activeNetwork)?.let { networkCapabilities ->
            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) and
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
    } ?: false)

    /**
     * Changed only by the callback below, and each change recomputes the flag from the whole list.
     */
    val availableNetworks = arrayListOf<Network>()

    init {
        // The request asks for the same two capabilities as the initial check, so only such
        // networks enter the list.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                .build(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    logger.i { "network onAvailable($network)" }
                    availableNetworks.add(network)
                    updateConnectivityFromAvailableNetworks()
                }

                override fun onLost(network: Network) {
                    logger.i { "network onLost($network)" }
                    availableNetworks.remove(network)
                    updateConnectivityFromAvailableNetworks()
                }

                override fun onUnavailable() {
                    logger.i { "network onUnavailable()" }
                    // Sets false directly and leaves the list as it is.
                    connectivityState.value = false
                }
            },
        )
    }

    private fun updateConnectivityFromAvailableNetworks() {
        // An empty list gives false without any lookup. Otherwise the flag is true if any listed
        // network resolves the host through its own DNS, and an UnknownHostException counts as no
        // internet for that network. For example, losing the only network empties the list, so the
        // flag becomes false.
        var hasInternet = false
        if (availableNetworks.isNotEmpty()) {
            hasInternet = availableNetworks.any { network ->
                try {
                    network.getByName("a.root-servers.net") != null
                } catch (exception: UnknownHostException) {
                    false
                }
            }
        }
        connectivityState.value = hasInternet
    }
}
