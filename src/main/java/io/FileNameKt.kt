package io

import java.io.File

/**
 * Returns extension of this file (not including the dot).
 */
val File.extension: String
    get() = name.substringAfterLast('.', "")

/**
 * Returns the name of this file without an extension.
 */
val File.baseName: String
    get() = name.substringBeforeLast(".")
