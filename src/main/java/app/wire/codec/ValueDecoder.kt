/*
 * Reads null markers; decodeSerializableValue hands this decoder to the deserializer.
 */
package app.wire.codec

import c.b.Fq

interface ValueDecoder {
    fun decodeNotNullMark(): Boolean

    fun decodeNull(): Nothing?

    fun <T> decodeSerializableValue(deserializer: Fq<T>): T = deserializer.deserialize(this)
}
