/*
 * Supplies an app identifier and the label Music Player 7 to BasePlayerReceiver, adding nothing
 * else.
 */
package com.fenvaro.eqlibrary.receiver.fenvaro;

import unnamed.BasePlayerReceiver;

public class MusicPlayer7Receiver extends BasePlayerReceiver {

    public MusicPlayer7Receiver() {
        super("podmusic.player.equalizer.bassbooster", "Music Player 7");
    }
}
