package app.lib.sdk.common.util

import android.util.Log

/**
 * The app's debug log.
 */
object Logger {

    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
