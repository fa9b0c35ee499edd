/*
 * Immutable record of one promoted app. GiftUtils reads isNew and compares packageName with the
 * packages already seen to decide whether the badge shows.
 */
package unnamed;

/** One promoted app of the app list that ships with the app (/MediaAppList.xml). */
public class GiftApp {
    /**
     * The package name is the key GiftUtils stores as seen, so two entries with the same package
     * share one seen state.
     */
    private final String packageName;
    private final String title;
    private final String description;
    private final boolean isNew;

    public GiftApp(String packageName, String title, String description, boolean isNew) {
        this.packageName = packageName;
        this.title = title;
        this.description = description;
        this.isNew = isNew;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /** Marked new in the list; a new app not yet seen on the gift screen raises the badge. */
    public boolean isNew() {
        return isNew;
    }

    @Override
    public String toString() {
        // For title Music and package a.b this gives "Music (a.b)".
        return title + " (" + packageName + ")";
    }
}
