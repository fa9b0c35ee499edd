/*
 * Shares the label Music Player 5 with MusicPlayer5Receiver but supplies a different app
 * identifier.
 */
package com.fenvaro.eqlibrary.receiver.fenvaro;

import unnamed.BasePlayerReceiver;

public class MusicPlayer5ProReceiver extends BasePlayerReceiver {

    public MusicPlayer5ProReceiver() {
        super("com.nimblesoft.equalizerplayer", "Music Player 5");
    }
}
