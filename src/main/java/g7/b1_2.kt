/*
 * A single-method interface whose result is typed only as Any.
 */
package g7

/** Gives the main thread's dispatcher object. */
interface b1_2 {
    fun I_2(): Any
}
