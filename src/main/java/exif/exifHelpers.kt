package exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream
import java.nio.ByteOrder

/** The EXIF attributes of an image stream. */
class ExifReader(stream: InputStream) {
    private val exif = ExifInterface(stream)

    /** ExifInterface hands out attributes already decoded, so no byte order is needed to read them. */
    val byteOrder: ByteOrder? = null

    fun getExifAttribute(tag: String): ExifValue? = exif.getAttribute(tag)?.let { ExifValue(it) }
}

/** One attribute's text. */
class ExifValue(private val text: String) {
    /** The value as an Int; throws NumberFormatException when it is not one. */
    fun intValue(byteOrder: ByteOrder?): Int = text.trim().toInt()
}
