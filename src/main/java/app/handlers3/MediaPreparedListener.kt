package app.handlers3

import android.media.MediaPlayer

/**
 * Prepared listener of the UPI screens' sound players. MediaPlayer.create hands them over prepared
 * and each screen starts its sound when it is due, so being prepared starts nothing.
 */
class MediaPreparedListener : MediaPlayer.OnPreparedListener {
    override fun onPrepared(mp: MediaPlayer) {
    }
}
