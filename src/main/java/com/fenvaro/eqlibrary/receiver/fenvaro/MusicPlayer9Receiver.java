/*
 * Supplies an app identifier and the label Music Player 9 to BasePlayerReceiver, with no
 * overrides.
 */
package com.fenvaro.eqlibrary.receiver.fenvaro;

import unnamed.BasePlayerReceiver;

public class MusicPlayer9Receiver extends BasePlayerReceiver {

    public MusicPlayer9Receiver() {
        super("music.player.equalizer.bass.boost", "Music Player 9");
    }
}
