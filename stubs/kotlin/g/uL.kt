// Stand-in for an internal annotation of Kotlin's standard library; no package serves it.
package kotlin.g

annotation class uL
