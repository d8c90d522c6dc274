/*
 * Adds extensions to ElementDecoder: two hidden deprecated overloads forward to the four-argument
 * decode calls with no previous value, plus fixed answers for skipping and index lookup. It also
 * holds a shared, nullable markers array that ValueDecoding.decodeNullableValue may replace.
 */
package app.wire.codec

import c.b.Fq
import c.b.Fr
import c.b.b.FL
import kotlin.g.uL

object MarkerDecoding {
    /**
     * Starts as null; decodeNullableValue assigns a fresh five-element array whenever bl.b() is
     * non-null, replacing any earlier array.
     */
    var markers: IntArray? = null

    /**
     * Hidden compatibility overload: decodes the element without a previous value.
     */
    @Deprecated(
        message = "Please migrate to decodeElement method which accepts old value." +
                "Feel free to ignore it if your format does not support updates.",
        level = DeprecationLevel.HIDDEN
    )
    @uL
    fun <T> ElementDecoder.decodeSerializableElementCompat(
        desc: FL,
        index: Int,
        deserializer: Fq<T>
    ): T {
        return decodeSerializableElement(desc, index, deserializer, null)
    }

    /**
     * Hidden compatibility overload: decodes the nullable element without a previous value.
     */
    @Deprecated(
        message = "Please migrate to decodeElement method which accepts old value." +
                "Feel free to ignore it if your format does not support updates.",
        level = DeprecationLevel.HIDDEN
    )
    @uL
    fun <T> ElementDecoder.decodeNullableSerializableElementCompat(
        desc: FL,
        index: Int,
        deserializer: Fq<T>
    ): T? {
        return decodeNullableSerializableElement(desc, index, deserializer, null)
    }

    /**
     * Always false, so callers never treat decoding as skipped.
     */
    @Fr
    fun ElementDecoder.isDecodeSkipped(): Boolean = false

    /**
     * Always returns -1 regardless of the descriptor.
     */
    fun ElementDecoder.decodeElementIndex(desc: FL): Int = -1
}
