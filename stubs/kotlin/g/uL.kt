// Stand-in for an internal annotation of Kotlin's standard library, which no package serves.
package kotlin.g

annotation class uL
