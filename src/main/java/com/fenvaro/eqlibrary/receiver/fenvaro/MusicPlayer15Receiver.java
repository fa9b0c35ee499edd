/*
 * Supplies BasePlayerReceiver with an app identifier and the label Music Player 15, nothing more.
 */
package com.fenvaro.eqlibrary.receiver.fenvaro;

import unnamed.BasePlayerReceiver;

public class MusicPlayer15Receiver extends BasePlayerReceiver {

    public MusicPlayer15Receiver() {
        super("musicplayer.theme.bass.equalizer", "Music Player 15");
    }
}
