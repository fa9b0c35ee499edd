/*
 * Uses the Music Player 8 label, as MusicPlayer8Receiver does, with that identifier plus a .pro
 * suffix.
 */
package com.fenvaro.eqlibrary.receiver.fenvaro;

import unnamed.BasePlayerReceiver;

public class MusicPlayer8ProReceiver extends BasePlayerReceiver {

    public MusicPlayer8ProReceiver() {
        super("kx.music.equalizer.player.pro", "Music Player 8");
    }
}
