/*
 * Checks HandlerRegistry lookup by type: a handler is found under its own type, an unregistered
 * type gives null, and registering again under a type replaces only that type's entry.
 */
package app.handlers

import handler.TypedHandler

import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HandlerRegistryTest {
    class Handler(override val type: Int) : TypedHandler

    @Test
    fun findsEachHandlerUnderItsTypeAndALaterOneReplacesTheEarlier() {
        val first = Handler(2)
        val other = Handler(1)
        val later = Handler(2)
        HandlerRegistry.register(first)
        HandlerRegistry.register(other)
        assertSame(first, HandlerRegistry.findHandler(2))
        assertSame(other, HandlerRegistry.findHandler(1))
        // It has the same type as first, so findHandler(2) now returns later, while type 1 still
        // gives other.
        HandlerRegistry.register(later)
        assertSame(later, HandlerRegistry.findHandler(2))
        assertSame(other, HandlerRegistry.findHandler(1))
        assertNull(HandlerRegistry.findHandler(3))
    }
}
