/*
 * Only passes an app identifier and the label Android Music Player to BaseMusicReceiver; all
 * behaviour is inherited.
 */
package com.fenvaro.eqlibrary.receiver;

import unnamed.BaseMusicReceiver;

public class AndroidMusicReceiver extends BaseMusicReceiver {


    public AndroidMusicReceiver() {
        super("com.android.music", "Android Music Player");
    }

}
