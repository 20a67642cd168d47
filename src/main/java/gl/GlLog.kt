/*
 * Writes debug messages to Android's log under the tag GL.
 */
package gl

import android.util.Log

object GlLog {
        private const val TAG = "GL"

        fun log(message: String) {
                Log.d(TAG, message)
        }
}
