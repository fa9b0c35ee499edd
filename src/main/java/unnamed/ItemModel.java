/*
 * The id, icon, gains and flags are fixed; the name and sort order can change. The arrays are
 * stored as given and never copied, so whoever holds the array sees any change to it. gains() and
 * getGains() return the same array, and so do bands() and getEnabledFlags().
 */
package unnamed;

/**
 * One stored equalizer preset: the row of PresetDatabase that the presets screen, the main screen,
 * the service and the presets widget share through MenuSettings.items.
 */
public class ItemModel {
    private final int id;
    private String name;
    /**
     * The sort order can be rewritten through setSortId, for example after the rows are reordered;
     * the id stays the same.
     */
    private int sortId;
    private final int iconIndex;
    /** Band gains in millibels, one per band. */
    private final int[] gains;
    /** Per-band flags: 1 keeps the band's gain, anything else sets that band to 0. */
    private final int[] bands;

    /**
     * gains[i] and bands[i] describe the same band i.
     */
    public ItemModel(int id, String name, int sortId, int iconIndex, int[] gains, int[] bands) {
        this.id = id;
        this.name = name;
        this.sortId = sortId;
        this.iconIndex = iconIndex;
        this.gains = gains;
        this.bands = bands;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public int getIconIndex() {
        return iconIndex;
    }

    /**
     * name() and getName() read the same field.
     */
    public String name() {
        return name;
    }

    public int[] gains() {
        return gains;
    }

    public int[] bands() {
        return bands;
    }

    public int[] getGains() {
        return gains;
    }

    public int[] getEnabledFlags() {
        return bands;
    }
}
