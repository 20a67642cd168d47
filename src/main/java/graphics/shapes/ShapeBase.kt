package graphics.shapes

import java.nio.FloatBuffer

abstract class ShapeBase {
        abstract fun draw()

        abstract fun getVertexBuffer(): FloatBuffer

        abstract fun getCoordsPerVertex(): Int

        /**
         * The floats in the vertex buffer divided by the coordinates per vertex.
         */
        fun getVertexCount(): Int {
                return getVertexBuffer().capacity() / getCoordsPerVertex()
        }
}
