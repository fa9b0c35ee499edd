/*
 * Follows the promoted-app list from its bundled XML through AppListParser and PromotionManager to
 * the gift screen and the badge count. loadShippedList shows the call order the code needs: init
 * with a resource path, loadAppList handing parsed apps to a callback, setAppList, then
 * refreshGiftState, which recomputes the count and hidden flag the getters report.
 * PromotionManager holds static state, so setUp releases it before each test. The parser test
 * feeds strings directly to show which entries are dropped and that entries read before a broken
 * tail survive.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import net.fenvaro.android.xmlparser.AppListParser;
import net.fenvaro.android.xmlparser.gift.GiftWithGameActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import equalizer.bassbooster.R;

/** K2: the shipped app list, its parser, the gift screen and the gift badge's rules. */
@RunWith(RobolectricTestRunner.class)
public class GiftListTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The manager's list and flags outlive a test, so they are released to start each test
        // empty.
        PromotionManager.release();
    }

    /**
     * Feeds a string as UTF-8 bytes, as a resource stream would be read.
     */
    private static List<GiftApp> parse(String xml) {
        return AppListParser.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    }

    private ArrayList<GiftApp> loadShippedList() {
        ArrayList<GiftApp> loaded = new ArrayList<>();
        PromotionManager.init(app, "/MediaAppList.xml");
        // The callback fills the local list, and the next line uses it at once, so the apps are
        // delivered before loadAppList returns.
        PromotionManager.loadAppList(app, apps -> loaded.addAll(apps));
        PromotionManager.setAppList(loaded);
        // Count and hidden flag change only when this runs, which is why the tests call it after
        // every change to the list, installs, seen marks or the ad-free flag.
        PromotionManager.refreshGiftState(app);
        return loaded;
    }

    @Test
    public void shippedListReachesTheGiftScreenAndATapOpensTheStorePage() {
        List<GiftApp> apps = loadShippedList();
        assertEquals(4, apps.size());
        assertEquals("Music Player", apps.get(0).getTitle());
        assertEquals("net.fenvaro.music.player", apps.get(0).getPackageName());
        assertTrue(GiftUtils.Companion.hasNewGift(app));
        // Four apps are shipped, and two of them are new and unseen, which is the badge count.
        assertEquals(2, PromotionManager.giftCount());

        GiftWithGameActivity screen = Robolectric.buildActivity(GiftWithGameActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.gift_list);
        assertEquals(4, list.getAdapter().getCount());
        // The screen sets RESULT_OK as it opens.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Opening the screen marks its apps seen: the badge goes.
        assertFalse(GiftUtils.Companion.hasNewGift(app));
        assertEquals(0, PromotionManager.giftCount());

        // getView builds row 1 so the click has a real view; the tap opens a VIEW intent whose URI
        // ends with that app's id.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString(), store.getDataString().endsWith("id=net.fenvaro.video.player"));
    }

    @Test
    public void giftScreenOpenedOnItsOwnLoadsTheShippedList() {
        // Without loadShippedList, the screen loads the shipped list itself.
        GiftWithGameActivity screen = Robolectric.buildActivity(GiftWithGameActivity.class).setup().get();
        assertEquals(4, ((ListView) screen.findViewById(R.id.gift_list)).getAdapter().getCount());
    }

    @Test
    public void parserSkipsBadEntriesAndKeepsWhatWasReadBeforeAnError() {
        // Traced rules: package and title are trimmed and new='TRUE' reads as true; an app without
        // a package is dropped; a repeated package keeps only the first; a blank title falls back
        // to the package name; unknown tags are ignored; a missing description becomes empty.
        List<GiftApp> apps = parse("<applist>"
                + "<app package=' a.one ' new='TRUE'><title> One </title><description>D</description><x>y</x></app>"
                + "<app><title>No package</title></app>"
                + "<app package='a.one'><title>Twice</title></app>"
                + "<app package='a.two'><title>  </title></app>"
                + "</applist>");
        assertEquals(2, apps.size());
        assertEquals("a.one", apps.get(0).getPackageName());
        assertEquals("One", apps.get(0).getTitle());
        assertEquals("D", apps.get(0).getDescription());
        assertTrue(apps.get(0).isNew());
        assertEquals("a.two", apps.get(1).getTitle());
        assertEquals("", apps.get(1).getDescription());
        assertFalse(apps.get(1).isNew());

        // The app without a title is kept; the second breaks off mid-element, so only what was
        // read before the error comes back.
        assertEquals(1, parse("<applist><app package='b'/><app package='c'><title>broken").size());
        // A null stream gives an empty list, not an exception.
        assertTrue(AppListParser.parse(null).isEmpty());
        // A path the app does not ship gives an empty list.
        PromotionManager.init(app, "/NoSuchList.xml");
        List<GiftApp> loaded = new ArrayList<>();
        PromotionManager.loadAppList(app, loaded::addAll);
        // init with this path raises no error, and the load delivers nothing.
        assertTrue(loaded.isEmpty());
    }

    @Test
    public void badgeCountsOnlyNewUnseenAppsThatAreNotInstalled() {
        loadShippedList();
        assertEquals(2, PromotionManager.giftCount());
        assertFalse(PromotionManager.isGiftHidden());

        PackageInfo installed = new PackageInfo();
        installed.packageName = "net.fenvaro.music.player";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        shadowOf(app.getPackageManager()).installPackage(installed);
        PromotionManager.refreshGiftState(app);
        // Installing one new app drops it from the count (2 to 1) and from the promoted list (4 to
        // 3).
        assertEquals(1, PromotionManager.giftCount());
        assertEquals(3, PromotionManager.getPromotedApps(app).size());

        // Marking the first promoted app seen takes the count from 1 to 0, so it was the last new,
        // unseen one.
        GiftUtils.Companion.markSeen(app, PromotionManager.getPromotedApps(app).subList(0, 1));
        PromotionManager.refreshGiftState(app);
        assertEquals(0, PromotionManager.giftCount());
        assertFalse(GiftUtils.Companion.hasNewGift(app));
        // A null context reports no gift.
        assertFalse(GiftUtils.Companion.hasNewGift(null));
        assertFalse(PromotionManager.isGiftHidden());

        // Ad-free users see no gift row; nor does anyone when nothing is left to promote.
        PromotionManager.setAdFree(app, true);
        PromotionManager.refreshGiftState(app);
        assertTrue(PromotionManager.isGiftHidden());
        PromotionManager.setAdFree(app, false);
        // An empty list hides the gift row even for a user who is not ad-free.
        PromotionManager.setAppList(new ArrayList<>());
        PromotionManager.refreshGiftState(app);
        assertTrue(PromotionManager.isGiftHidden());
        assertTrue(GiftConfig.isEnabled(app));
        assertFalse(GiftConfig.isEnabled(null));
    }
}
