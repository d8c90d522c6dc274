/*
 * Reads a value of T from a ValueDecoder, exposing an FL descriptor.
 */
package c.b

import app.wire.codec.ValueDecoder
import c.b.b.FL

interface Fq<T> {
    val descriptor: FL

    fun deserialize(decoder: ValueDecoder): T
}
