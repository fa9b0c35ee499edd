/*
 * Sets its own extra key names for track, artist and playing state on the inherited receiver.
 */
package com.fenvaro.eqlibrary.receiver.other;

import unnamed.BaseMusicReceiver;

public class RdioMusicReceiver extends BaseMusicReceiver {

    public String artistKey = "artist", isPlayingKey = "isPlaying", trackKey = "track";

    public RdioMusicReceiver() {
        super("com.rdio.android", "Rdio Player");
        // Field initialisers run once super returns, so setKeys gets these values, in the order
        // track, artist, playing.
        setKeys(trackKey, artistKey, isPlayingKey);
    }

}
