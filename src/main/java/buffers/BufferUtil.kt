package buffers

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

object BufferUtil {
        /**
         * Allocates a buffer of count floats that GL can read: direct, in native byte order.
         */
        fun allocateFloatBuffer(count: Int): FloatBuffer {
                return ByteBuffer.allocateDirect(count * Float.SIZE_BYTES)
                        .order(ByteOrder.nativeOrder())
                        .asFloatBuffer()
        }
}
