/*
 * Fixes shapes at two coordinates per vertex and finds the bounding box of the vertex buffer by
 * reading it as alternating x and y values. computeBounds reads from the buffer's current
 * position, so the buffer must start at position 0 for x and y to pair up. It rewinds the buffer
 * when done.
 */
package graphics.shapes

import android.graphics.RectF

import kotlin.math.max
import kotlin.math.min

abstract class VertexShape : ShapeBase() {
        private val coordsPerVertex: Int = 2

        final override fun getCoordsPerVertex(): Int {
                return coordsPerVertex
        }

        /**
         * Computes the bounds of the vertex buffer; even entries are x, odd entries are y.
         */
        fun computeBounds(rect: RectF) {
                // Each minimum starts at the largest float and each maximum at its negative, so
                // the first value replaces both. An empty buffer leaves these extremes in the
                // rect.
                var minX = Float.MAX_VALUE
                var maxX = -Float.MAX_VALUE
                var minY = Float.MAX_VALUE
                var maxY = -Float.MAX_VALUE
                var i = 0

                while (getVertexBuffer().hasRemaining()) {
                        val value = getVertexBuffer().get()
                        if (i % 2 == 0) {
                                minX = min(minX, value)
                                maxX = max(maxX, value)
                        } else {
                                minY = min(minY, value)
                                maxY = max(maxY, value)
                        }
                        i++
                }

                // The rewind lets the next reader or draw see the whole buffer.
                getVertexBuffer().rewind()
                // Top is maxY and bottom is minY. For the full-screen quad this gives left -1, top
                // 1, right 1, bottom -1.
                rect.set(minX, maxY, maxX, minY)
        }
}
