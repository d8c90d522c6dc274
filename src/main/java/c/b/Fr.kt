/*
 * Declares a parameterless annotation class with Kotlin's default retention and targets.
 */
package c.b

annotation class Fr
