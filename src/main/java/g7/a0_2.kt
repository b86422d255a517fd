/*
 * Pairs a string and an int, and prints as the string alone.
 */
package g7

/** A named marker: equal only to itself. */
class a0_2(@JvmField val a: String, @JvmField val b: Int) {
    override fun toString(): String = a
}
