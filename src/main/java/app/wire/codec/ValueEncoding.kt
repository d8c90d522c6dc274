package app.wire.codec

import c.b.FB
import c.b.Fr
import c.b.b.FL

object ValueEncoding {
    @Fr
    fun ValueEncoder.startEncoding() {
        // Intentionally left blank
    }

    fun ValueEncoder.beginElement(f: FL, index: Int): ElementEncoder =
        startElement(f)

    fun <T> ValueEncoder.encodeSerializableValue(
        fb: FB<in T>,
        value: T
    ) {

        fb.serialize(this, value)
    }

    @Fr
    fun <T> ValueEncoder.encodeNullableSerializableValue(
        fb: FB<in T?>,
        value: T?
    ) {
        if (fb.descriptor.isNullable) {
            encodeSerializableValue(fb, value)
            return
        }

        if (value == null) {
            encodeNull()
            return
        }

        encodeNotNullMark()
        encodeSerializableValue(fb, value)
    }
}
