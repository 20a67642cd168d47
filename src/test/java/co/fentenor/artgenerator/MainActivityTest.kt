/*
 * Drives MainActivity's method channel from the test side: each call goes through the engine's
 * messenger and must come back as exactly one successful reply. The ConnectivityManager shadow
 * sets a proxy, and ShadowLog reads what the purchase client logged.
 */
package co.fentenor.artgenerator

import android.net.ConnectivityManager
import android.net.ProxyInfo

import io.flutter.plugin.common.MethodChannel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun send(method: String): Any? {
        val replies = ArrayList<Any?>()
        activity.flutterEngine.dartExecutor.binaryMessenger.send("co.fentenor.artgenerator", method, object : MethodChannel.Result {
            override fun success(value: Any?) {
                replies.add(value)
            }

            override fun error(code: String, message: String?, details: Any?) = fail(method)
        })
        // single() throws unless exactly one success arrived before send returned, so a channel
        // with no handler, or a late reply, fails here.
        return replies.single()
    }

    @Test
    fun getProxySettingsRepliesTheDefaultProxyOrNull() {
        assertNull(send("getProxySettings"))
        val manager = activity.applicationContext.getSystemService(ConnectivityManager::class.java)
        // A null network sets the default proxy; the reply carries the port as the string "8080".
        shadowOf(manager).setProxyForNetwork(null, ProxyInfo.buildDirectProxy("proxy.test", 8080))
        assertEquals(mapOf("host" to "proxy.test", "port" to "8080"), send("getProxySettings"))
    }

    @Test
    fun setupPurchaseConnectorObservesGoogleTransactionsAndRepliesEmpty() {
        assertEquals("", send("setupPurchaseConnector"))
        val log = ShadowLog.getLogsForTag("PurchaseClient").map { it.msg }
        // Exactly one line, with the GOOGLE store and both subscriptions and in-app purchases
        // enabled.
        assertEquals(listOf("observing GOOGLE, subscriptions true, in-app purchases true: no store reached"), log)
    }
}
