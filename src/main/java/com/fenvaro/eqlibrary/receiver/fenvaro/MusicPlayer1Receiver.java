/*
 * Passes an app identifier and the label Music Player 1 to BasePlayerReceiver; all behaviour is
 * inherited.
 */
package com.fenvaro.eqlibrary.receiver.fenvaro;

import unnamed.BasePlayerReceiver;

public class MusicPlayer1Receiver extends BasePlayerReceiver {

    public MusicPlayer1Receiver() {
        super("multiPlayback.musicplayer", "Music Player 1");
    }
}
