package u2

import android.os.SystemClock
import androidx.media3.exoplayer.util.SntpClient
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.nio.ByteBuffer

/**
 * The NTP clock offset, loaded once: lock a guards the load, lock b the flag c and the offset d
 * (NTP time minus elapsedRealtime, in ms).
 */
object b_2 {
    @JvmField
    val a = Any()

    @JvmField
    val b = Any()

    @JvmField
    var c = false

    @JvmField
    var d = 0L

    /** Asks SntpClient's NTP host for the time; the reply's transmit time plus half the round trip. */
    fun a(): Long {
        DatagramSocket().use { socket ->
            socket.soTimeout = SntpClient.getTimeoutMs()
            val buffer = ByteArray(48)
            buffer[0] = 0x1b // NTP version 3, client mode
            val requestTicks = SystemClock.elapsedRealtime()
            socket.send(DatagramPacket(buffer, buffer.size, InetAddress.getByName(SntpClient.getNtpHost()), 123))
            socket.receive(DatagramPacket(buffer, buffer.size))
            val responseTicks = SystemClock.elapsedRealtime()
            // Transmit time: seconds since 1900, then a 32-bit fraction of a second.
            val seconds = ByteBuffer.wrap(buffer, 40, 4).int.toLong() and 0xffffffffL
            val fraction = ByteBuffer.wrap(buffer, 44, 4).int.toLong() and 0xffffffffL
            val transmitMs = (seconds - 2_208_988_800L) * 1000L + fraction * 1000L / 0x100000000L
            return transmitMs + (responseTicks - requestTicks) / 2 - responseTicks
        }
    }
}
