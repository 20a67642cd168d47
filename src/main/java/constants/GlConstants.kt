package constants

import android.opengl.GLES20

object GlConstants {
        /**
         * The GL primitive for vertices given in triangle-strip order.
         */
        fun drawMode(): Int {
                return GLES20.GL_TRIANGLE_STRIP
        }
}
