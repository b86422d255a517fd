/*
 * One shared main-looper Handler, created when i0 is first used.
 */
package g7

import android.os.Handler
import android.os.Looper

object i0 {
    /** A Handler on the main looper. */
    @JvmField
    val a = Handler(Looper.getMainLooper())
}
