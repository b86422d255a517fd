/*
 * Declares one method that takes no arguments and returns a String.
 */
package jb

/** Gives the language code of the default locale. */
interface b_2 {
    fun a(): String
}
