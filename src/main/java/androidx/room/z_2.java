/*
 * Room calls the final SupportSQLiteDatabase overrides, and each one hands a FrameworkSqlDatabase
 * to the matching abstract method. Subclasses therefore implement only the SqlDatabase overloads
 * and cannot replace the Room-facing ones.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

import sqlite.SqlDatabase;
import sqliteframework.FrameworkSqlDatabase;

/**
 * RoomOpenHelper.Delegate whose callbacks take the app's SqlDatabase: each call from Room is
 * passed on with the database wrapped.
 */
public abstract class z_2 extends RoomOpenHelper.Delegate {

    /**
     * The version is handed to RoomOpenHelper.Delegate as the schema version it reports to Room.
     */
    public z_2(int version) {
        super(version);
    }

    public abstract void createAllTables(SqlDatabase db);

    public abstract void dropAllTables(SqlDatabase db);

    public abstract void onCreate(SqlDatabase db);

    public abstract void onOpen(SqlDatabase db);

    public abstract void onPreMigrate(SqlDatabase db);

    public abstract void onPostMigrate(SqlDatabase db);

    /**
     * A_2 extends ValidationResult, so the override below can return this result unchanged.
     */
    public abstract A_2 onValidateSchema(SqlDatabase db);

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // Each callback builds its own FrameworkSqlDatabase, so no wrapper is shared between
        // callbacks here.
        createAllTables(new FrameworkSqlDatabase(db));
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        dropAllTables(new FrameworkSqlDatabase(db));
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        onCreate(new FrameworkSqlDatabase(db));
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        onOpen(new FrameworkSqlDatabase(db));
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        onPreMigrate(new FrameworkSqlDatabase(db));
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
        onPostMigrate(new FrameworkSqlDatabase(db));
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The abstract overload's A_2 result goes back to Room as its ValidationResult with no
        // conversion.
        return onValidateSchema(new FrameworkSqlDatabase(db));
    }
}
