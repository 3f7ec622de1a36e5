/*
 * Releases each MediaPlayer as soon as it reports playback completion.
 */
package com.welvodex.anp3.utils;

import android.media.MediaPlayer;

public final class MediaPlayerReleaser implements MediaPlayer.OnCompletionListener {
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        mediaPlayer.release();
    }
}
