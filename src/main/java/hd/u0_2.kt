package hd

/** A state value. */
class u0_2(@JvmField val a: Boolean)
