/*
 * Passes an app identifier and the label Music Player White Note to BaseMusicReceiver.
 */
package com.fenvaro.eqlibrary.receiver.other;

import unnamed.BaseMusicReceiver;

public class MusicPlayerReceiver extends BaseMusicReceiver {


    public MusicPlayerReceiver() {
        super("media.music.musicplayer", "Music Player White Note");
    }
}
