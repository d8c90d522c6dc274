/*
 * Writes a value of T through a ValueEncoder, exposing an FL descriptor.
 */
package c.b

import app.wire.codec.ValueEncoder
import c.b.b.FL

interface FB<T> {
    val descriptor: FL

    fun serialize(encoder: ValueEncoder, value: T)
}
