/*
 * Passes com.sonyericsson.music, the identifier WalkmanReceiver also uses, and the label Music to
 * BaseMusicReceiver.
 */
package com.fenvaro.eqlibrary.receiver.other;

import unnamed.BaseMusicReceiver;

public class SEMCMusicReceiver extends BaseMusicReceiver {


    public SEMCMusicReceiver() {
        super("com.sonyericsson.music", "Music");
    }
}
