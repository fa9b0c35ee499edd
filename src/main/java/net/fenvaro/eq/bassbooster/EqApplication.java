package net.fenvaro.eq.bassbooster;

import net.fenvaro.android.xmlparser.application.AbstractApplication;

/**
 * The app's Application (manifest android:name). Settings are loaded by the screens
 * (BaseActivity / MainActivity through AppConfig.init) and the service, not here.
 */
public class EqApplication extends AbstractApplication {
}
