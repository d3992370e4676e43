package com.cysazo.network.security

object FieldUtil {
    private const val LOWER_NIBBLE = 0x000F

    @JvmOverloads
    fun byte2hex(
        bs: ByteArray, offset: Int = 0,
        len: Int = bs.size
    ): String {
        if (bs.size <= offset || bs.size < offset + len) {
            throw IllegalArgumentException()
        }

        val outputBuffer = StringBuilder(len * 2)
        outputBuffer.ensureCapacity(outputBuffer.length + 2 * len)
        for (i in offset until len + offset) {
            outputBuffer.append(
                Character.forDigit(bs[i].toInt() ushr 4 and LOWER_NIBBLE, 16)
            )
            outputBuffer.append(
                Character.forDigit(bs[i].toInt() and LOWER_NIBBLE, 16)
            )
        }
        return outputBuffer.toString()
    }

    /**
     * Converts hex digit represented as string into byte array
     * @param s The source hex String in default (UTF-8) encoding.
     * @return The ByteArray represented by the input hex string.
     */
    fun hex2byte(s: String): ByteArray {
        return if (s.length % 2 == 0) {
            hex2byte(s.toByteArray(), 0, s.length shr 1)
        } else {
            hex2byte("0" + s)
        }
    }

    fun hex2byte(
        b: ByteArray, offset: Int,
        outLen: Int
    ): ByteArray {
        val outputBuffer = ByteArray(outLen)
        // Even positions fill the high nibble, odd positions the low nibble
        for (i in 0 until outLen * 2) {
            val shift = if (i % 2 == 1) 0 else 4
            val digit = Char(b[offset + i].toUShort()).digitToIntOrNull(16)
            outputBuffer[i shr 1] = ((digit ?: -1) shl shift or outputBuffer[i shr 1].toInt()).toByte()
        }

        return outputBuffer
    }
}
