/*
 * Hosts the Flutter app and answers two calls that Dart code makes over one method channel. One
 * call reads the system's default proxy and returns its host and port. The other starts a purchase
 * client that watches Google Play transactions. Each of these two calls replies through result
 * with either success or an error if an exception is thrown.
 */
package co.fentenor.artgenerator

import io.flutter.embedding.android.FlutterActivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.ProxyInfo

import com.appsflyer.api.PurchaseClient
import com.appsflyer.api.Store

import io.flutter.plugin.common.MethodChannel

import io.flutter.embedding.engine.FlutterEngine

import java.util.HashMap

class MainActivity: FlutterActivity() {
    var connectivityManager: ConnectivityManager? = null
    /**
     * Dart code has to open a channel with this same name to reach the handler below.
     */
    private val channelName = "co.fentenor.artgenerator"
    override fun configureFlutterEngine(
        flutterEngine: FlutterEngine
    ) {
        // The default engine setup runs before the channel is added.
        super.configureFlutterEngine(flutterEngine)
        MethodChannel(
            flutterEngine.dartExecutor.binaryMessenger,
            channelName
        ).setMethodCallHandler { call, result ->
            if (call.method == "getProxySettings") {
                try {
                    // With as?, a service of another type gives null, so proxyInfo is null and
                    // Dart receives null.
                    connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                    val proxyInfo: ProxyInfo? = connectivityManager?.defaultProxy
                    if (proxyInfo != null) {
                        val proxyDetails = HashMap<String, String?>()
                        proxyDetails["host"] = proxyInfo.host
                        // The map holds only strings, so port 8080 is sent as "8080".
                        proxyDetails["port"] = proxyInfo.port.toString()
                        result.success(proxyDetails)
                    } else {
                        // A null reply tells Dart that no default proxy is set.
                        result.success(null)
                    }
                } catch (e: Exception) {
                    result.error("", "", "")
                }
            } else if (call.method == "setupPurchaseConnector"){
                try {
                    // The activity is the context, and both subscriptions and in-app purchases are
                    // logged.
                    PurchaseClient.Builder(this, Store.GOOGLE)
                            .logSubscriptions(true)
                            .autoLogInApps(true)
                            .build()
                            .startObservingTransactions()
                    result.success("")
                } catch (e: Exception) {
                    result.error("","","")
                }
            }
        }
    }
}
