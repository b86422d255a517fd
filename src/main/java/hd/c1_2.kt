package hd

/** A box whose field a holds a state. */
class c1_2(@JvmField val a: Any)
