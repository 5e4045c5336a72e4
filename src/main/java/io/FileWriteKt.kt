package io

import java.io.File
import java.io.FileOutputStream
import java.nio.charset.Charset

/**
 * Writes the given [array] of bytes to the file, replacing its previous content.
 */
fun File.writeBytes(array: ByteArray) = FileOutputStream(this).use { it.write(array) }

/**
 * Writes the given [text] to the file, encoded with the given [charset].
 */
fun File.writeText(text: String, charset: Charset = Charsets.UTF_8) = writeBytes(text.toByteArray(charset))
