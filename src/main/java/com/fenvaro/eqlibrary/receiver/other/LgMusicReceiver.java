/*
 * Supplies the com.lge.music identifier and the label LG Player to BaseMusicReceiver, nothing
 * more.
 */
package com.fenvaro.eqlibrary.receiver.other;

import unnamed.BaseMusicReceiver;

public class LgMusicReceiver extends BaseMusicReceiver {

    public LgMusicReceiver() {
        super("com.lge.music", "LG Player");
    }
}
