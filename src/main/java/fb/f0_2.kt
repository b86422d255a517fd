/*
 * A static guard that throws a bare NullPointerException on null.
 */
package fb

object f0_2 {
    /** Throws NullPointerException when o is null. */
    @JvmStatic
    fun m(o: Any?) {
        if (o == null) throw NullPointerException()
    }
}
