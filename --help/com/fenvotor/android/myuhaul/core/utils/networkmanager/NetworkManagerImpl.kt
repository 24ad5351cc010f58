package com.fenvotor.android.myuhaul.core.utils.networkmanager

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo
import android.telephony.TelephonyManager
import androidx.core.app.ActivityCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf

@Singleton
class NetworkManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : NetworkManager {

    /**
     * Lazy, so no system service lookup happens until the first collection.
     */
    private val connectivityManager: ConnectivityManager by lazy { context.getSystemService(ConnectivityManager::class.java)!! }

    private val telephonyManager: TelephonyManager by lazy { context.getSystemService(TelephonyManager::class.java)!! }
    private val hasPhonePermission
        get() = ActivityCompat.checkSelfPermission(
            context, phonePermission
        ) == PackageManager.PERMISSION_GRANTED

    @OptIn(ExperimentalCoroutinesApi::class)
    override val networkState: Flow<NetworkState>
        get() = callbackFlow {
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    // From API 26 the framework follows onAvailable with onCapabilitiesChanged;
                    // earlier versions get it replayed here.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        connectivityManager.getNetworkCapabilities(network)?.run {
                            onCapabilitiesChanged(network, this)
                        }
                    }
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    // Emitted on every loss, even if another network is about to become default.
                    trySend(NetworkState.None)
                }

                override fun onCapabilitiesChanged(
                    network: Network, networkCapabilities: NetworkCapabilities
                ) {
                    super.onCapabilitiesChanged(network, networkCapabilities)
                    val isValidated =
                        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                    val hasCellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    val hasWifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)

                    // Unvalidated networks emit nothing, so the last state stands until validation
                    // or loss.
                    if (isValidated) {
                        val state = when {
                            // Cellular is checked first, so a network reporting both transports
                            // yields Cellular.
                            hasCellular -> NetworkState.Cellular
                            hasWifi -> NetworkState.Wifi
                            else -> NetworkState.Unknown
                        }
                        trySend(state)
                    }
                }
            }

            // Tracks only the system default network. Each collection of networkState registers
            // its own callback.
            connectivityManager.registerDefaultNetworkCallback(callback)
            // Runs when the collector cancels; a callback left registered would keep sending into
            // a closed channel.
            awaitClose {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        }.flatMapMerge { state ->
            // Cellular connections are refined into their generation (2G/3G/4G/5G)
            if (state == NetworkState.Cellular) return@flatMapMerge telephoneTypeCallback
            // distinctUntilChanged below drops repeats, e.g. several capability updates on one
            // validated Wi-Fi network.
            flowOf(state)
        }.distinctUntilChanged()

    /**
     * Emits one refined state and completes. It never stays open for later generation changes.
     */
    private val telephoneTypeCallback: Flow<NetworkState>
        get() = callbackFlow {
            // Without the permission the type cannot be read here, so plain Cellular is sent and
            // the flow ends.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S && hasPhonePermission.not()) {
                trySend(NetworkState.Cellular)
                close()
                return@callbackFlow
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The callback runs on this thread; awaitClose shuts it down after unregistering.
                val executor = Executors.newSingleThreadExecutor()
                val callback = object : TelephonyCallback(), TelephonyCallback.DisplayInfoListener {
                    override fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) {
                        trySend(telephonyDisplayInfo.toNetworkState())
                        // Closing after the first value makes this one-shot and triggers
                        // awaitClose cleanup.
                        close()
                    }
                }
                telephonyManager.registerTelephonyCallback(executor, callback)
                awaitClose {
                    telephonyManager.unregisterTelephonyCallback(callback)
                    executor.shutdown()
                }
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.R) {
                // API 30 only: display info exists here but TelephonyCallback does not.
                val executor = Executors.newSingleThreadExecutor()
                @Suppress("DEPRECATION")
                val listener = object : PhoneStateListener(executor) {
                    override fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) {
                        trySend(telephonyDisplayInfo.toNetworkState())
                        close()
                    }
                }

                @Suppress("DEPRECATION")
                telephonyManager.listen(listener, PhoneStateListener.LISTEN_DISPLAY_INFO_CHANGED)
                awaitClose {
                    @Suppress("DEPRECATION")
                    telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE)
                    executor.shutdown()
                }
            } else {
                // Below API 30 the data network type is read once, synchronously.
                trySend(telephonyManager.toNetworkState())
                close()
            }
        }

}
