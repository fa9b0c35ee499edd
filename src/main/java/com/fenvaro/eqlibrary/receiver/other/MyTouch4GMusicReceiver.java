/*
 * Supplies BaseMusicReceiver with the com.real.IMP identifier and the MyTouch Player label.
 */
package com.fenvaro.eqlibrary.receiver.other;

import unnamed.BaseMusicReceiver;

public class MyTouch4GMusicReceiver extends BaseMusicReceiver {

    public MyTouch4GMusicReceiver() {
        super("com.real.IMP", "MyTouch Player");
    }
}
