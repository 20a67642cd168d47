/*
 * Checks the vertex shapes without a GL context: DrawRecorder replaces GLES20.glDrawArrays,
 * recording each draw as its mode, first vertex and count, and ShadowLog shows what GlLog wrote
 * around it.
 */
package graphics.shapes

import android.graphics.RectF
import android.opengl.GLES20

import java.nio.FloatBuffer

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShapesTest.DrawRecorder::class])
class ShapesTest {
    @Implements(GLES20::class)
    class DrawRecorder {
        companion object {
            /**
             * Shared by all tests and never cleared, so the exact-list check holds only while one
             * test draws.
             */
            val draws = ArrayList<List<Int>>()

            @JvmStatic
            @Implementation
            fun glDrawArrays(mode: Int, first: Int, count: Int) {
                draws.add(listOf(mode, first, count))
            }
        }
    }

    @Test
    fun drawDrawsFourStripVerticesBetweenItsLogs() {
        FullScreenQuad().draw()
        assertEquals(listOf(listOf(GLES20.GL_TRIANGLE_STRIP, 0, 4)), DrawRecorder.draws)
        assertEquals(listOf("glDrawArrays start", "glDrawArrays end"), ShadowLog.getLogsForTag("GL").map { it.msg })
    }

    @Test
    fun computeBoundsKeepsXAndYApartAndLeavesTheBufferAtItsStart() {
        val rect = RectF()
        val quad = FullScreenQuad()
        // A second call giving the same bounds shows the first left the buffer at its start.
        repeat(2) {
            quad.computeBounds(rect)
            assertEquals(RectF(-1f, 1f, 1f, -1f), rect)
        }
        val shape = object : VertexShape() {
            // Three x,y pairs: x spans 0 to 2 and y spans 5 to 7, giving left 0, top 7, right 2,
            // bottom 5.
            val buffer = FloatBuffer.wrap(floatArrayOf(0f, 5f, 2f, 7f, 1f, 6f))

            override fun draw() {}

            override fun getVertexBuffer() = buffer
        }
        shape.computeBounds(rect)
        assertEquals(RectF(0f, 7f, 2f, 5f), rect)
    }
}
