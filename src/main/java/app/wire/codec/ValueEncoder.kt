/*
 * Writes null and not-null markers and opens an element encoder per descriptor.
 */
package app.wire.codec

import c.b.b.FL

interface ValueEncoder {
    fun startElement(descriptor: FL): ElementEncoder

    fun encodeNull()

    fun encodeNotNullMark()
}
