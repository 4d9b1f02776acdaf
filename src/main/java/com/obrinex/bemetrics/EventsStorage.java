/*
 * Stores event payloads in a local SQLite table keyed by a block id, and hands them back one block
 * at a time. Callers add rows with save, list the distinct block ids with readBlocksIds, fetch the
 * payloads of chosen blocks with read, and remove those blocks with delete. read and delete both
 * turn a list of n ids into a WHERE clause of n OR-joined placeholders, bound to those ids. A
 * schema version change in either direction drops the table and recreates it empty.
 */
package com.obrinex.bemetrics;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;

import com.obrinex.utils.Logger;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

class EventsStorage extends SQLiteOpenHelper {
    static final String TAG = "bemetrics-es";

    public EventsStorage(Context context) {
        // The database file is opened lazily by the first getReadableDatabase or
        // getWritableDatabase call; raising DB_VERSION makes that call run onUpgrade, which
        // discards all stored events.
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_CREATE_ENTRIES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // On any version change the stored data is discarded and the table recreated
        db.execSQL(SQL_DELETE_ENTRIES);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper's default onDowngrade throws, so routing it to onUpgrade lets a lower
        // schema version reopen the file by wiping it.
        onUpgrade(db, oldVersion, newVersion);
    }

    public void save(String blockId, String eventData) {
        insert(blockId, eventData);
    }

    private void insert(String blockId, String eventData) {
        ContentValues cv = new ContentValues();
        cv.put(EventEntry.COLUMN_NAME_BLOCK_ID, blockId);
        cv.put(EventEntry.COLUMN_NAME_EVENT_DATA, eventData);
        // SQLite fills _id itself here, and _id is the column readBlocksIds sorts by.
        getWritableDatabase().insert(EventEntry.TABLE_NAME, null, cv);
    }

    public List<String> read(List<String> blockIds) {
        String[] columns = new String[]{EventEntry.COLUMN_NAME_EVENT_DATA};
        String[] args = blockIds.toArray(new String[blockIds.size()]);
        // A one-element array lets the lambdas below replace the string while the reference stays
        // effectively final; with no scheduler the chain runs synchronously, so selection[0] is
        // complete before the query. Example: ids [a, b, c] give repeat(2), two appends and
        // "blockid=? OR blockid=? OR blockid=?", three placeholders for three args; a single id is
        // filtered out and repeat(0) emits nothing, leaving "blockid=?". An empty list reaches
        // repeat(-1), which RxJava rejects with IllegalArgumentException.
        final String[] selection = {EventEntry.COLUMN_NAME_BLOCK_ID + "=?"};

        // Appends one " OR blockid=?" per additional block id to the selection
        Observable.just(" OR " + EventEntry.COLUMN_NAME_BLOCK_ID + "=?")
                .filter(s -> blockIds.size() > 1)
                .map(s -> selection[0].concat(s))
                .doOnNext(newSelection -> selection[0] = newSelection)
                .repeat(blockIds.size() - 1)
                .toList()
                .map(selectionParts -> selection[0])
                .subscribe(newSelection -> Logger.d(TAG, newSelection.toString()));

        // Args bind positionally to the placeholders; no sort order is given, so rows come back in
        // whatever order SQLite returns them.
        Cursor cursor = getReadableDatabase().query(EventEntry.TABLE_NAME, columns, selection[0], args, null, null, null);

        List<String> data = new ArrayList<>();

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    // Only the data column was selected, so this index lookup finds it.
                    data.add(cursor.getString(cursor.getColumnIndex(EventEntry.COLUMN_NAME_EVENT_DATA)));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return data;
    }

    public List<String> readBlocksIds(){
        String[] columns = new String[]{EventEntry.COLUMN_NAME_BLOCK_ID};

        // distinct=true collapses rows that share a block id into one entry, and the result is
        // sorted by _id.
        Cursor cursor = getReadableDatabase().query(
                true,
                EventEntry.TABLE_NAME,   // The table to query
                columns,             // The array of columns to return (pass null to get all)
                null,              // The columns for the WHERE clause
                null,          // The values for the WHERE clause
                null,                   // don't group the rows
                null,                   // don't filter by row groups
                "_id",                    // The sort order
                null
        );
        List<String> blockIds = new LinkedList<>();
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    blockIds.add(cursor.getString(cursor.getColumnIndex(EventEntry.COLUMN_NAME_BLOCK_ID)));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return blockIds;
    }

    public void delete(List<String> blockIds) {
        final String[] selection = new String[]{EventEntry.COLUMN_NAME_BLOCK_ID + "=?"};
        // Built the same way as in read: n ids yield n OR-joined placeholders, bound in list
        // order.
        String[] args = blockIds.toArray(new String[blockIds.size()]);

        // Appends one " OR blockid=?" per additional block id to the selection
        Observable.just(" OR " + EventEntry.COLUMN_NAME_BLOCK_ID + "=?")
                .filter(s -> blockIds.size() > 1)
                .map(s -> selection[0].concat(s))
                .doOnNext(newSelection -> selection[0] = newSelection)
                .repeat(blockIds.size() - 1)
                .toList()
                .map(selectionParts -> selection[0])
                .subscribe(selectionPath -> Logger.d(TAG, selectionPath.toString()));

        // Removes every row whose block id matches any listed id; ids with no rows match nothing.
        getReadableDatabase().delete(EventEntry.TABLE_NAME, selection[0], args);
    }

    public abstract static class EventEntry implements BaseColumns {
        public static final String TABLE_NAME = "events";
        public static final String COLUMN_NAME_EVENT_DATA = "data";
        public static final String COLUMN_NAME_BLOCK_ID = "blockid";
    }

    private static final String TEXT_TYPE = " TEXT";
    private static final String COMMA_SEP = ",";
    /**
     * _id is an integer primary key, and blockid and data are plain TEXT columns with no index or
     * uniqueness on blockid, so many events can share one block.
     */
    public static final String SQL_CREATE_ENTRIES =
            "CREATE TABLE " + EventEntry.TABLE_NAME + " (" +
                    EventEntry._ID + " INTEGER PRIMARY KEY" + COMMA_SEP +
                    EventEntry.COLUMN_NAME_BLOCK_ID + TEXT_TYPE + COMMA_SEP +
                    EventEntry.COLUMN_NAME_EVENT_DATA + TEXT_TYPE +
                    " )";

    public static final String SQL_DELETE_ENTRIES =
            "DROP TABLE IF EXISTS " + EventEntry.TABLE_NAME;

    private static final String DB_NAME = "BeMetrics.db";
    private static final int DB_VERSION = 1;
}
