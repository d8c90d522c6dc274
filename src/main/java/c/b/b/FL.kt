/*
 * Describes a serialized type, exposing only whether that type is nullable.
 */
package c.b.b

interface FL {
    val isNullable: Boolean
}
