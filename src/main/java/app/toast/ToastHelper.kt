/*
 * Shows one shared toast at a time: while a toast is on screen, later calls only replace its text.
 * A coroutine clears the shared reference after the toast's display time, so the next call after
 * that builds a new toast.
 */
package app.toast

import android.content.Context
import android.widget.Toast
import androidx.annotation.MainThread
import app.scope.AppScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object ToastHelper {

    private const val SHORT_DELAY_MS = 2_000L
    private const val LONG_DELAY_MS = 3_500L

    private var currentToast: Toast? = null

    fun setCurrentToast(toast: Toast?) {
        currentToast = toast
    }

    @MainThread
    fun show(context: Context, content: String) {
        showWithDuration(context, content, Toast.LENGTH_SHORT)
    }

    @MainThread
    fun showWithDuration(context: Context, content: String, duration: Int) {
        if (currentToast == null) {
            currentToast = Toast.makeText(context, content, duration)
            currentToast!!.show()
        } else {
            // Replacing the text does not start a new clearing coroutine, so the timer from the
            // first call still decides when the reference is dropped.
            currentToast?.setText(content)
            return
        }
        // Drop the reference once the toast has disappeared, so the next call creates a new one
        AppScope.INSTANCE.launch {
            // Any duration other than LENGTH_SHORT or LENGTH_LONG skips the wait, so the reference
            // is cleared at once.
            when (duration) {
                Toast.LENGTH_SHORT -> delay(SHORT_DELAY_MS)
                Toast.LENGTH_LONG -> delay(LONG_DELAY_MS)
            }
            setCurrentToast(null)
        }
    }
}
