/*
 * Passes BasePlayerReceiver an app identifier and the plain label Music Player, with no number in
 * it.
 */
package com.fenvaro.eqlibrary.receiver.fenvaro;

import unnamed.BasePlayerReceiver;

public class MusicPlayer2Receiver extends BasePlayerReceiver {

    public MusicPlayer2Receiver() {
        super("music.player.material.design.visualizer.equalizer.bass.boost", "Music Player");
    }

}
