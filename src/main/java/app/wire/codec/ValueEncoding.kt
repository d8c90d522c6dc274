/*
 * Encodes values through a serializer, writing nullable values either directly or behind a null or
 * not-null marker.
 */
package app.wire.codec

import c.b.FB
import c.b.Fr
import c.b.b.FL

object ValueEncoding {
    @Fr
    fun ValueEncoder.startEncoding() {
        // Intentionally left blank
    }

    /**
     * The index argument is ignored; only the descriptor reaches startElement.
     */
    fun ValueEncoder.beginElement(desc: FL, index: Int): ElementEncoder =
        startElement(desc)

    fun <T> ValueEncoder.encodeSerializableValue(
        serializer: FB<in T>,
        value: T
    ) {

        serializer.serialize(this, value)
    }

    @Fr
    fun <T> ValueEncoder.encodeNullableSerializableValue(
        serializer: FB<in T?>,
        value: T?
    ) {
        // A nullable serializer receives null itself, so no marker is written.
        if (serializer.descriptor.isNullable) {
            encodeSerializableValue(serializer, value)
            return
        }

        if (value == null) {
            encodeNull()
            return
        }

        // The not-null mark comes before the value, matching decodeNullableValue, which reads the
        // mark first.
        encodeNotNullMark()
        encodeSerializableValue(serializer, value)
    }
}
