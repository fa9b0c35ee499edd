/*
 * Walks an XML stream with a pull parser and builds a GiftApp list. Per-app state lives in local
 * variables: an app start tag resets them and an app end tag turns them into an entry. A field
 * name, set by title or description start tags, routes the text that follows, and any end tag
 * clears it, so text anywhere else is ignored. The stream is always closed here, whatever the
 * outcome.
 */
package net.fenvaro.android.xmlparser;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import unnamed.GiftApp;

/**
 * Reads an app list such as /MediaAppList.xml:
 * <pre>
 * &lt;applist&gt;
 *   &lt;app package="com.example" new="true"&gt;
 *     &lt;title&gt;Name&lt;/title&gt;&lt;description&gt;Text&lt;/description&gt;
 *   &lt;/app&gt;
 * &lt;/applist&gt;
 * </pre>
 * An app without a package, or with a package seen before, is skipped; a missing or blank title
 * falls back to the package; unknown elements are ignored. A broken document keeps the apps read
 * before the error.
 */
public final class AppListParser {

    private AppListParser() {
    }

    public static ArrayList<GiftApp> parse(InputStream in) {
        ArrayList<GiftApp> apps = new ArrayList<>();
        // A null stream gives an empty list.
        if (in == null) {
            return apps;
        }
        Set<String> seen = new HashSet<>();
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            String pkg = null;
            String title = null;
            String description = null;
            boolean isNew = false;
            String field = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if ("app".equals(name)) {
                        pkg = trim(parser.getAttributeValue(null, "package"));
                        // Only the string true, in any letter case, marks an app as new; a missing
                        // attribute gives false.
                        isNew = "true".equalsIgnoreCase(parser.getAttributeValue(null, "new"));
                        title = null;
                        description = null;
                    } else if ("title".equals(name) || "description".equals(name)) {
                        field = name;
                    }
                } else if (event == XmlPullParser.TEXT && field != null) {
                    if ("title".equals(field)) {
                        title = trim(parser.getText());
                    } else {
                        description = trim(parser.getText());
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    String name = parser.getName();
                    if ("app".equals(name)) {
                        // seen.add returns false for a repeat, so the first app with a package
                        // wins; packages are trimmed first, so " com.a " and "com.a" count as the
                        // same.
                        if (pkg != null && seen.add(pkg)) {
                            apps.add(new GiftApp(pkg, title != null ? title : pkg,
                                    description != null ? description : "", isNew));
                        }
                        // Cleared so that a later stray end tag cannot add this app again.
                        pkg = null;
                    }
                    field = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
        return apps;
    }

    private static String trim(String s) {
        if (s == null) {
            return null;
        }
        s = s.trim();
        // Blank text counts as absent, so a title of only spaces falls back to the package.
        return s.isEmpty() ? null : s;
    }
}
