/*
 * Provides an element-encoder extension that always reports that element defaults should be
 * encoded.
 */
package app.wire.codec

import c.b.Fr
import c.b.b.FL

object ElementEncodingCheck {
    @Fr
    public fun ElementEncoder.shouldEncodeElementDefault(
        desc: FL,
        index: Int,
    ): Boolean {
        return true
    }
}
