package app.io

import java.io.ByteArrayOutputStream

/**
 * Starts at 8193 bytes. Growth replaces buf, so an earlier buffer reference can go stale.
 */
class ExposedByteArrayOutputStream : ByteArrayOutputStream(8193) {

    // The backing array itself, not a copy; only the first size() bytes are valid
    val buffer: ByteArray
        get() = buf
}
