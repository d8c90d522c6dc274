package app.wire.codec

import c.b.Fq
import c.b.Fr
import c.b.bl

object ValueDecoding {
    fun <T> ValueDecoder.decodeValue(fb: Fq<T>): T = fb.deserialize(this)

    @Fr
    fun <T> ValueDecoder.decodeNullableValue(fb: Fq<T>): T? {
        // A non-nullable descriptor without a not-null mark decodes as null
        val result = if (!fb.descriptor.isNullable && !decodeNotNullMark()) decodeNull() else decodeSerializableValue(fb)

        if (bl.b() != null) {
            MarkerDecoding.markers = IntArray(5)
        }

        return result
    }
}
