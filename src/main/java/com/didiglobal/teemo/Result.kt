/*
 * Pairs a Type with an Int, both immutable and module-internal.
 */
package com.didiglobal.teemo

/**
 * Both properties are read-only vals, set only through the constructor.
 */
internal class Result(
    internal val type: Type,
    internal val from: Int
)
