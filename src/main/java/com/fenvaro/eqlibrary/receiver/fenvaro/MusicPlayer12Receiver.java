/*
 * Hands BasePlayerReceiver an app identifier and the label Music Player 12, and nothing else.
 */
package com.fenvaro.eqlibrary.receiver.fenvaro;

import unnamed.BasePlayerReceiver;

public class MusicPlayer12Receiver extends BasePlayerReceiver {

    public MusicPlayer12Receiver() {
        super("musicplayer.audio", "Music Player 12");
    }
}
