/*
 * Supplies an app identifier and the label Music Player 11 to BasePlayerReceiver, adding no
 * behaviour.
 */
package com.fenvaro.eqlibrary.receiver.fenvaro;

import unnamed.BasePlayerReceiver;

public class MusicPlayer11Receiver extends BasePlayerReceiver {

    public MusicPlayer11Receiver() {
        super("audioplayer.musicplayer.bassboost", "Music Player 11");
    }
}
