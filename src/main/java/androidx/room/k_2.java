/*
 * Adapts Room's delete/update adapter so subclasses bind entity values through the app's g_2
 * statement wrapper instead of SupportSQLiteStatement.
 */
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

import u3.g_2;

/**
 * EntityDeletionOrUpdateAdapter whose bind takes the app's statement wrapper.
 */
public abstract class k_2 extends EntityDeletionOrUpdateAdapter<Object> {

    public k_2(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(g_2 statement, Object entity);

    @Override
    protected final void bind(SupportSQLiteStatement statement, Object entity) {
        // Each bind call wraps the statement Room supplies in a new g_2.
        bind(new g_2(statement), entity);
    }
}
