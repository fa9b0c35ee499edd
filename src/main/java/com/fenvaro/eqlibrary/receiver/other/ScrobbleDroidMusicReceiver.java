/*
 * Marked deprecated; it only passes its identifier and the label ScrobbleDroid Player to
 * BaseMusicReceiver.
 */
package com.fenvaro.eqlibrary.receiver.other;

import unnamed.BaseMusicReceiver;

@Deprecated
public class ScrobbleDroidMusicReceiver extends BaseMusicReceiver {

    public ScrobbleDroidMusicReceiver() {
        super("net.jjc1138.android.scrobbler", "ScrobbleDroid Player");
    }
}
