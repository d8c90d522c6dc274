/*
 * Declares element-level decoding by descriptor, index and deserializer, with a nullable variant.
 */
package app.wire.codec

import c.b.Fq
import c.b.b.FL

interface ElementDecoder {
    fun <T> decodeSerializableElement(descriptor: FL, index: Int, deserializer: Fq<T>, previousValue: T?): T

    fun <T> decodeNullableSerializableElement(descriptor: FL, index: Int, deserializer: Fq<T>, previousValue: T?): T?
}
