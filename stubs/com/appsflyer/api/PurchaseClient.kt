/*
 * Stand-in for the purchase connector: it reaches no store, so it observes no purchase and the
 * app stays unpaid. It logs what it was built with.
 */
package com.appsflyer.api

import android.content.Context
import android.util.Log

enum class Store { GOOGLE }

class PurchaseClient private constructor(private val builder: Builder) {
    fun startObservingTransactions() {
        Log.i("PurchaseClient", "observing ${builder.store}, subscriptions ${builder.subscriptions}, in-app purchases ${builder.inApps}: no store reached")
    }

    class Builder(context: Context, internal val store: Store) {
        internal var subscriptions = false
        internal var inApps = false

        fun logSubscriptions(enabled: Boolean) = apply { subscriptions = enabled }

        fun autoLogInApps(enabled: Boolean) = apply { inApps = enabled }

        fun build() = PurchaseClient(this)
    }
}
