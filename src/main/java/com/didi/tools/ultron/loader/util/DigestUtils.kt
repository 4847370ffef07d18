/*
 * Computes MD5 digests of byte arrays or streams and renders a digest as lowercase hex, two
 * characters per byte.
 */
package com.didi.tools.ultron.loader.util

import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object DigestUtils {

    private val DIGITS_LOWER = charArrayOf('0', '1', '2', '3', '4', '5', '6',
        '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

    @Throws(NoSuchAlgorithmException::class)
    fun md5(data: ByteArray): ByteArray {
        val md5 = MessageDigest.getInstance("MD5")
        md5.update(data)
        return md5.digest()
    }

    /**
     * Hashes only the len bytes that each read fills, stopping when read returns -1; the stream is
     * not closed here.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun md5(inputStream: InputStream): ByteArray {
        val buf = ByteArray(1024)
        var len = 0
        val md5 = MessageDigest.getInstance("MD5")
        len = inputStream.read(buf, 0, buf.size)
        while (len != -1) {
            md5.update(buf, 0, len)
            len = inputStream.read(buf, 0, buf.size)
        }
        return md5.digest()
    }


    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun md5Hex(inputStream: InputStream): String {
        return String(encodeHex(md5(inputStream), DIGITS_LOWER))
    }

    private fun encodeHex(data: ByteArray, toDigits: CharArray): CharArray {
        val l = data.size
        val out = CharArray(l shl 1)
        var i = 0
        var j = 0
        while (i < l) {
            // Infix calls bind left to right, so this is (0xF0 and byte) ushr 4: for byte 0xAB the
            // sign-extended int masks to 0xA0, shifts to 10 and gives 'a'; the next line gives
            // 'b'.
            out[j++] = toDigits[0xF0 and data[i].toInt() ushr 4]
            out[j++] = toDigits[0x0F and data[i].toInt()]
            i++
        }
        return out
    }
}
