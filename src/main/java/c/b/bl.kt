/*
 * Process-wide mutable slot; b() reads value, which CodecTest sets, then clears after each test.
 */
package c.b

object bl {
    var value: Any? = null

    fun b(): Any? = value
}
