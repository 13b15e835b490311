/*
 * SQLite storage for saved spots. getInstance hands out one helper per application context, and
 * onCreate makes the major_model table on first open. getMajorModelDao wraps the writable database
 * for MajorModelDao, which turns MajorModel objects into rows and back, with each spot's readings
 * serialized to JSON by Gson. Reads go through a Cursor over an ArgsQuery; writes compile a
 * statement, bind its arguments and execute it.
 */
package com.app.wifispotsmater.wifimaps.masterwifi.wifianalyzer.rooms;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.sqlite.SqliteDatabaseWrapper;
import db.sqlite.ArgsQuery;
import db.sqlite.CompiledStatement;
import db.sqlite.SupportDatabase;

/**
 * The app's database of saved spots, one instance per application. Calls run on the calling thread,
 * the UI thread included.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Shared by all callers; only the synchronized getInstance reads or replaces it.
     */
    private static DatabaseHelper instance;
    /**
     * Kept so getInstance can tell when the application context has changed.
     */
    private final Context appContext;

    private DatabaseHelper(Context appContext) {
        // Database file spots.db at schema version 1, with the default cursor factory.
        super(appContext, "spots.db", null, 1);
        this.appContext = appContext;
    }

    /**
     * A new application (as when a host restarts the app in the same process) gets a new helper.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        // Holding the application context keeps the static instance from pinning an Activity.
        Context appContext = context.getApplicationContext();
        // This is a reference comparison, so a different application context object forces a fresh
        // helper even within one process.
        if (instance == null || instance.appContext != appContext) {
            instance = new DatabaseHelper(appContext);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids rising, so ORDER BY id in getAll returns rows in insertion
        // order.
        db.execSQL("CREATE TABLE major_model (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, ip TEXT,"
                + " time TEXT, spots TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public MajorModelDao getMajorModelDao() {
        // Each call builds a new DAO and wrapper. getWritableDatabase opens or creates the file on
        // first use and runs onCreate at that point.
        return new MajorModelDao(new SqliteDatabaseWrapper(getWritableDatabase()));
    }

    /**
     * Reads and writes the major_model table. A spot's readings are kept as JSON text in the spots
     * column.
     */
    public static final class MajorModelDao {
        /**
         * A single Gson instance is reused for every row read and written.
         */
        private static final Gson GSON = new Gson();
        /**
         * The anonymous TypeToken subclass captures ArrayList<SpotsModel>, so Gson builds
         * SpotsModel elements rather than generic maps.
         */
        private static final Type SPOTS_TYPE = new TypeToken<ArrayList<SpotsModel>>() {
        }.getType();
        public final SupportDatabase database;

        public MajorModelDao(SupportDatabase database) {
            this.database = database;
        }

        /**
         * All spots, oldest first.
         */
        public List<MajorModel> getAll() {
            ArrayList<MajorModel> models = new ArrayList<>();
            String sql = "SELECT id, name, ip, time, spots FROM major_model ORDER BY id";
            // The query has no arguments. Try-with-resources closes the cursor even if parsing a
            // row throws.
            try (Cursor cursor = database.queryWith(new ArgsQuery(sql, new Object[0], 0))) {
                while (cursor.moveToNext()) {
                    // Column 4 is spots. JSON such as [{"strength":"-60","speed":"72"}] becomes a
                    // list of one SpotsModel, and a null column yields null spots.
                    ArrayList<SpotsModel> spots = GSON.fromJson(cursor.getString(4), SPOTS_TYPE);
                    MajorModel model = new MajorModel(cursor.getString(1), cursor.getString(2),
                            cursor.getString(3), spots);
                    // The id is assigned after construction because the constructor takes no id.
                    model.id = cursor.getLong(0);
                    models.add(model);
                }
            }
            return models;
        }

        /**
         * Stores model as a new row and sets its id.
         */
        public void insert(MajorModel model) {
            // executeInsert returns the new rowid, which becomes model.id; the readings list is
            // stored as JSON text.
            model.id = run("INSERT INTO major_model (name, ip, time, spots) VALUES (?, ?, ?, ?)",
                    new Object[]{model.getName(), model.getIp(), model.getTime(), GSON.toJson(model.getSpots())},
                    true);
        }

        public void delete(MajorModel model) {
            // Deletes by id alone. A model never inserted still has id 0, which AUTOINCREMENT
            // never assigns, so no row is removed.
            run("DELETE FROM major_model WHERE id = ?", new Object[]{model.id}, false);
        }

        /**
         * Binds args by type and runs sql; returns the new row id for an insert, else the number of
         * rows changed.
         */
        private long run(String sql, Object[] args, boolean insert) {
            // The statement is closed on exit, and an IOException from closing is rethrown
            // unchecked.
            try (CompiledStatement statement = database.compileStatement(sql)) {
                // Offset 0 binds args[0] to the first placeholder, args[1] to the second, and so
                // on.
                new ArgsQuery(sql, args, 0).bindArgs(statement);
                // For a delete the count is 1 when a row with that id existed and 0 otherwise.
                return insert ? statement.executeInsert() : statement.executeUpdateDelete();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
