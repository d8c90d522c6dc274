/*
 * Runs value encoding, value decoding and element decoding against Tokens, which acts as encoder
 * and decoder at once, while Strategy acts as serializer, deserializer and descriptor. Each test
 * writes to out or consumes input in order, then compares the trace. reset clears the global
 * MarkerDecoding.markers and bl.value after each test.
 */
package app.wire.codec

import c.b.FB
import c.b.Fq
import c.b.b.FL
import c.b.bl
import kotlin.test.*

class CodecTest {
    // Encoding appends "-" or "+" to out. Decoding takes input tokens in order, and the iterator
    // throws NoSuchElementException once it runs out.
    class Tokens(vararg input: String?) : ValueEncoder, ValueDecoder, ElementEncoder, ElementDecoder {
        var out = ""
        val input = input.iterator()
        override fun startElement(descriptor: FL) = this
        override fun encodeNull() { out += "-" }
        override fun encodeNotNullMark() { out += "+" }
        /**
         * Only an exact "+" means a value is present. Any other token is consumed and read as
         * null.
         */
        override fun decodeNotNullMark() = input.next() == "+"
        override fun decodeNull() = null
        override fun <T> decodeSerializableElement(descriptor: FL, index: Int, deserializer: Fq<T>, previousValue: T?) =
            deserializer.deserialize(this).also { out += "${descriptor.isNullable}$index$previousValue" }
        /**
         * Reads no input and returns null, logging "?" plus nullability, index and previous value,
         * e.g. "?true3null".
         */
        override fun <T> decodeNullableSerializableElement(descriptor: FL, index: Int, deserializer: Fq<T>, previousValue: T?) =
            null.also { out += "?${descriptor.isNullable}$index$previousValue" }
    }

    class Strategy(override val isNullable: Boolean = false) : FB<String?>, Fq<String?>, FL {
        override val descriptor get() = this
        override fun serialize(encoder: ValueEncoder, value: String?) { (encoder as Tokens).out += value }
        override fun deserialize(decoder: ValueDecoder) = (decoder as Tokens).input.next()
    }

    @AfterTest
    fun reset() {
        MarkerDecoding.markers = null
        bl.value = null
    }

    @Test
    fun encodes(): Unit = with(ValueEncoding) {
        val tokens = Tokens()
        // With a non-nullable descriptor, null gives "-" and "b" gives "+b". The nullable
        // descriptor below writes "null" with no marker.
        for (value in listOf(null, "b")) tokens.encodeNullableSerializableValue(Strategy(), value)
        tokens.encodeNullableSerializableValue(Strategy(true), null)
        MarkerDecoding.markers = IntArray(0)
        tokens.encodeNullableSerializableValue(Strategy(), null)
        assertEquals("-+bnull-", tokens.out)
        assertSame(tokens, tokens.beginElement(Strategy(), 0))
        assertTrue(with(ElementEncodingCheck) { tokens.shouldEncodeElementDefault(Strategy(), 0) })
    }

    @Test
    fun decodes(): Unit = with(ValueDecoding) {
        val tokens = Tokens("a", "b", "+", "c", "+")
        assertEquals("a", tokens.decodeValue(Strategy()))
        // "b" is not "+", so it is consumed as a null mark. Then "+" is followed by "c", which
        // yields "c".
        assertNull(tokens.decodeNullableValue(Strategy()))
        assertEquals("c", tokens.decodeNullableValue(Strategy()))
        assertNull(MarkerDecoding.markers)
        bl.value = 1
        assertEquals("+", tokens.decodeNullableValue(Strategy(true)))
        assertNotNull(MarkerDecoding.markers)
    }

    @Test
    fun decodesElements(): Unit = with(MarkerDecoding) {
        val tokens = Tokens("a")
        // Reflection returns methods in no fixed order, so sorting by name fixes the call order
        // that the expected trace depends on.
        javaClass.methods.filter { "Compat" in it.name }.sortedBy { it.name }
            .forEach { it.invoke(this, tokens, Strategy(true), 3, Strategy()) }
        assertEquals("?true3nulltrue3null", tokens.out)
        assertFalse(tokens.isDecodeSkipped())
        assertEquals(-1, tokens.decodeElementIndex(Strategy()))
    }
}
