/*
 * An empty type that ValueEncoder.startElement returns for element-level encoding.
 */
package app.wire.codec

interface ElementEncoder
