/*
 * Passes com.sonyericsson.music, the same identifier SEMCMusicReceiver uses, with the Walkman Sony
 * Player label.
 */
package com.fenvaro.eqlibrary.receiver.other;

import unnamed.BaseMusicReceiver;

public class WalkmanReceiver extends BaseMusicReceiver {

    public WalkmanReceiver() {
        super("com.sonyericsson.music", "Walkman Sony Player");
    }
}
