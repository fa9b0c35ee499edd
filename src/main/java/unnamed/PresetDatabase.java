/*
 * A SQLiteOpenHelper over one table of presets, each with a name, a sort position, an icon index
 * and two comma-separated lists of ten values. onCreate builds the table and seeds it, and
 * loadPresets turns rows back into ItemModel objects through parse. The update and delete methods
 * address one row by id and count success as exactly one row changed. Their SQLExceptions are
 * caught, printed and returned as an empty list or false.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's preset store (SQLite). The schema and the first presets are created with the database,
 * so a fresh install starts with the ten presets below. Every statement that carries a value
 * passes it as a parameter (ContentValues or selection arguments).
 */
public class PresetDatabase extends SQLiteOpenHelper {
    public static final String DB_NAME = "presets.db";
    static final int VERSION = 1;
    static final String TABLE = "presets";

    static final String CREATE_TABLE = "CREATE TABLE " + TABLE + " ("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "name TEXT NOT NULL, "
            + "sort_id INTEGER NOT NULL, "
            + "icon INTEGER NOT NULL DEFAULT 0, "
            // Comma-separated band gains in millibels, lowest band first (ten bands).
            + "gains TEXT NOT NULL, "
            // Comma-separated per-band flags, 1 = band on.
            + "bands TEXT NOT NULL)";

    /** The first presets, in their first order; the row index is also the icon index. */
    static final String[] FIRST_NAMES = {
            "Normal", "Classical", "Dance", "Flat", "Folk",
            "Heavy Metal", "Hip Hop", "Jazz", "Pop", "Rock"
    };
    /**
     * These run parallel to FIRST_NAMES: onCreate loops over FIRST_NAMES.length and reads this
     * array at the same index, so the two arrays must keep the same length and order.
     */
    static final String[] FIRST_GAINS = {
            "300,300,150,0,0,0,0,0,150,300",
            "500,500,400,300,50,-200,100,400,400,400",
            "600,600,300,0,100,200,300,400,250,100",
            "0,0,0,0,0,0,0,0,0,0",
            "300,300,150,0,0,0,100,200,50,-100",
            "400,400,250,100,500,900,600,300,150,0",
            "500,500,400,300,150,0,50,100,200,300",
            "400,400,300,200,0,-200,0,200,350,500",
            "-100,-100,50,200,350,500,300,100,-50,-200",
            "500,500,400,300,100,-100,100,300,400,500"
    };
    static final String ALL_BANDS_ON = "1,1,1,1,1,1,1,1,1,1";

    public PresetDatabase(Context context) {
        super(context, DB_NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
        // Seeds sort ids 1 to 10 and icons 0 to 9; for example, Jazz at index 7 gets sort_id 8 and
        // icon 7. insertOrThrow makes a failed insert throw out of onCreate instead of being
        // skipped.
        for (int i = 0; i < FIRST_NAMES.length; i++) {
            ContentValues values = new ContentValues();
            values.put("name", FIRST_NAMES[i]);
            values.put("sort_id", i + 1);
            values.put("icon", i);
            values.put("gains", FIRST_GAINS[i]);
            values.put("bands", ALL_BANDS_ON);
            db.insertOrThrow(TABLE, null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    /** All presets in sort order; an unreadable database gives an empty list. */
    public List<ItemModel> loadPresets() {
        List<ItemModel> presets = new ArrayList<>();
        try (Cursor c = getReadableDatabase().query(TABLE,
                new String[]{"id", "name", "sort_id", "icon", "gains", "bands"},
                null, null, null, null, "sort_id, id")) {
            while (c.moveToNext()) {
                // Column indexes 0 to 5 follow the projection above, so the two must change
                // together.
                presets.add(new ItemModel(c.getInt(0), c.getString(1), c.getInt(2), c.getInt(3),
                        parse(c.getString(4)), parse(c.getString(5))));
            }
        } catch (SQLException e) {
            // Rows read before the failure stay in the returned list.
            e.printStackTrace();
        }
        return presets;
    }

    /**
     * Gives preset id1 the sort id sort1 and preset id2 the sort id sort2, both or neither.
     * Returns false unless both rows were written.
     */
    public boolean updateSortIds(int id1, int sort1, int id2, int sort2) {
        SQLiteDatabase db;
        try {
            db = getWritableDatabase();
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
        db.beginTransaction();
        try {
            // Swapping rows 3 and 7, at sort ids 1 and 2, is updateSortIds(3, 2, 7, 1). && skips
            // the second write when the first fails, and without setTransactionSuccessful,
            // endTransaction rolls back the first, so neither sort id changes.
            if (setSortId(db, id1, sort1) && setSortId(db, id2, sort2)) {
                db.setTransactionSuccessful();
                return true;
            }
            return false;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        } finally {
            db.endTransaction();
        }
    }

    private static boolean setSortId(SQLiteDatabase db, int id, int sortId) {
        ContentValues values = new ContentValues();
        values.put("sort_id", sortId);
        // id is the primary key, so the count is 0 for an unknown id and 1 otherwise.
        return db.update(TABLE, values, "id = ?", new String[]{String.valueOf(id)}) == 1;
    }

    /**
     * Renames preset id and, when sortId is 0 or more, sets its sort id too (-1 keeps it).
     * Returns true when the row was written.
     */
    public boolean updatePreset(int id, String name, int sortId) {
        ContentValues values = new ContentValues();
        if (name != null) {
            values.put("name", name);
        }
        if (sortId >= 0) {
            values.put("sort_id", sortId);
        }
        // A null name with a negative sortId leaves nothing to write, so false is returned without
        // opening the database.
        if (values.size() == 0) {
            return false;
        }
        try {
            return getWritableDatabase().update(TABLE, values, "id = ?",
                    new String[]{String.valueOf(id)}) == 1;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Deletes preset id; true when a row was removed. */
    public boolean deletePreset(int id) {
        try {
            return getWritableDatabase().delete(TABLE, "id = ?",
                    new String[]{String.valueOf(id)}) == 1;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    static int[] parse(String csv) {
        if (csv == null || csv.trim().isEmpty()) {
            // Null or blank text gives an empty array rather than an error.
            return new int[0];
        }
        // split drops trailing empty strings, so "1,2," parses as {1, 2}; spaces around each
        // number are trimmed.
        String[] parts = csv.split(",");
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Integer.parseInt(parts[i].trim());
        }
        return values;
    }
}
