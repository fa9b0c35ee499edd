/*
 * Passes its app identifier and the label Music Player 8 to BasePlayerReceiver;
 * MusicPlayer8ProReceiver shares this label.
 */
package com.fenvaro.eqlibrary.receiver.fenvaro;

import unnamed.BasePlayerReceiver;

public class MusicPlayer8Receiver extends BasePlayerReceiver {

    public MusicPlayer8Receiver() {
        super("kx.music.equalizer.player", "Music Player 8");
    }
}
