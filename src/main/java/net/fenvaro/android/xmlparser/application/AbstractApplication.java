/*
 * Base Application type that adds one check, read from the installed package's flags at run time.
 */
package net.fenvaro.android.xmlparser.application;

import android.app.Application;
import android.content.pm.ApplicationInfo;

/** The maker's base Application: tells the library screens whether this is a debug build. */
public abstract class AbstractApplication extends Application {

    /** True in a debuggable build (the library screens then log and use test settings). */
    public boolean isDebug() {
        // Tests the FLAG_DEBUGGABLE bit, which follows the manifest's debuggable setting.
        return (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
