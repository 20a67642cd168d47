/*
 * Stand-in for Flutter's method channels: no Dart side runs here, so a caller plays it through
 * BinaryMessenger.send, and each reply is logged.
 */
package io.flutter.plugin.common

import android.util.Log

class MethodCall(val method: String)

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {
    interface Result {
        fun success(value: Any?)

        fun error(code: String, message: String?, details: Any?)
    }

    fun setMethodCallHandler(handler: (MethodCall, Result) -> Unit) {
        messenger.handlers[name] = handler
    }
}

class BinaryMessenger {
    internal val handlers = HashMap<String, (MethodCall, MethodChannel.Result) -> Unit>()

    fun send(name: String, method: String, reply: MethodChannel.Result) {
        handlers[name]?.invoke(MethodCall(method), object : MethodChannel.Result {
            override fun success(value: Any?) {
                // Logging each reply under the channel name is this stub's own; Flutter's
                // messenger writes no such log.
                Log.i(name, "$method: $value")
                reply.success(value)
            }

            override fun error(code: String, message: String?, details: Any?) {
                Log.i(name, "$method: error $code")
                reply.error(code, message, details)
            }
        })
    }
}
