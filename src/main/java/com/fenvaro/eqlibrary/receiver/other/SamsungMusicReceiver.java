/*
 * Supplies the com.samsung.music identifier and the Samsung Player label to BaseMusicReceiver,
 * nothing else.
 */
package com.fenvaro.eqlibrary.receiver.other;

import unnamed.BaseMusicReceiver;

public class SamsungMusicReceiver extends BaseMusicReceiver {


    public SamsungMusicReceiver() {
        super("com.samsung.music", "Samsung Player");
    }
}
