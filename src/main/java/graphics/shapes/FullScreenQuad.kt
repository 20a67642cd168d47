/*
 * Draws a quad that spans clip space from -1 to 1 on both axes. Its four two-dimensional vertices
 * are copied once into a float buffer at construction.
 */
package graphics.shapes

import android.opengl.GLES20

import gl.GlLog

import constants.GlConstants

import buffers.BufferUtil

import java.nio.FloatBuffer

open class FullScreenQuad : VertexShape() {
        private val vertexBuffer: FloatBuffer

        override fun draw() {
                GlLog.log("glDrawArrays start")
                GLES20.glDrawArrays(GlConstants.drawMode(), 0, getVertexCount())
                GlLog.log("glDrawArrays end")
        }

        override fun getVertexBuffer(): FloatBuffer {
                return vertexBuffer
        }

        companion object {
                /**
                 * The corners are bottom-left, bottom-right, top-left and top-right, as x,y pairs.
                 */
                private val QUAD_VERTICES = floatArrayOf(
                        -1.0f, -1.0f,
                         1.0f, -1.0f,
                        -1.0f,  1.0f,
                         1.0f,  1.0f
                )
        }

        init {
                vertexBuffer = BufferUtil.allocateFloatBuffer(QUAD_VERTICES.size)
                // clear() sets the position back to 0, so later reads start at the first vertex.
                vertexBuffer.put(QUAD_VERTICES).clear()
        }
}
