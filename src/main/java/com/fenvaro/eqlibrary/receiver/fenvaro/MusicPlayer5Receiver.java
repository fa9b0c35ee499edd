/*
 * Gives BasePlayerReceiver its app identifier and the label Music Player 5; behaviour is
 * inherited.
 */
package com.fenvaro.eqlibrary.receiver.fenvaro;

import unnamed.BasePlayerReceiver;

public class MusicPlayer5Receiver extends BasePlayerReceiver {

    public MusicPlayer5Receiver() {
        super("cn.voilet.musicplaypro", "Music Player 5");
    }
}
