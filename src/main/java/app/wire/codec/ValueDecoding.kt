/*
 * Decodes values through a deserializer, handling nullable values by checking a not-null mark, and
 * may reset the shared MarkerDecoding.markers array.
 */
package app.wire.codec

import c.b.Fq
import c.b.Fr
import c.b.bl

object ValueDecoding {
    fun <T> ValueDecoder.decodeValue(deserializer: Fq<T>): T = deserializer.deserialize(this)

    @Fr
    fun <T> ValueDecoder.decodeNullableValue(deserializer: Fq<T>): T? {
        // A non-nullable descriptor without a not-null mark decodes as null
        val result = if (!deserializer.descriptor.isNullable && !decodeNotNullMark()) decodeNull() else decodeSerializableValue(deserializer)

        // Runs regardless of the decoded result: a non-null bl.b() replaces the markers array even
        // when result is null.
        if (bl.b() != null) {
            MarkerDecoding.markers = IntArray(5)
        }

        return result
    }
}
