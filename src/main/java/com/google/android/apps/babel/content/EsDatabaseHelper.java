/*
 * Keeps one SQLite open helper per account name, each backed by a file named from the account
 * index, and builds its schema from the statement lists EsProvider supplies. Any version change,
 * up or down, drops every table, view and index, recreates the schema and then restores the
 * account's ids in account_status. Deletion runs on a background task. It marks the helper deleted
 * so later database requests throw, then removes the file; createNewDatabase clears the mark. The
 * nested DatabaseWrapper hands out one cached wrapper per database object, times each call when
 * verbose logging is on, and logs query plans for queries that match a configured pattern.
 */
package com.google.android.apps.babel.content;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.apps.babel.protocol.ParticipantId;
import com.google.android.apps.babel.realtimechat.BabelAccountManager;
import com.google.android.apps.babel.util.GservicesWrapper;
import com.google.android.apps.babel.util.LogUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Stack;
import java.util.regex.Pattern;

public class EsDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Only the name column of sqlite_master is read when listing schema objects to drop.
     */
    private static final String[] MASTER_COLUMNS = { "name" };
    /**
     * Milliseconds, 2000 until refreshGservices reads "babel_yieldtime"; volatile so readers on
     * other threads see the refreshed value.
     */
    private static volatile long sMaxYieldTime = 2000;
    /**
     * Null turns plan logging off; when set, only queries whose whole SQL text matches it get an
     * EXPLAIN QUERY PLAN logged.
     */
    private static volatile String sExplainQueryPlanRegexp;
    /**
     * Cache keyed by account name, accessed only while synchronized on the map itself. Entries are
     * never removed here, so a deleted database keeps its helper.
     */
    private static HashMap<String, EsDatabaseHelper> sHelpers = new HashMap<String, EsDatabaseHelper>();
    private final Context mContext;
    /**
     * Set by doDeleteDatabase and cleared by createNewDatabase; while true, every database getter
     * throws.
     */
    private boolean mDeleted;
    private String mAccountName;
    /**
     * Wall-clock milliseconds of the latest deletion by any helper; 0 means none since the process
     * started.
     */
    private static long sLastDatabaseDeletionTimestamp;

    /**
     * The fast path returns a cached helper without touching the account manager. Otherwise the
     * name is resolved to an account and the EsAccount overload finds or creates the helper.
     * Returns null, with a warning, when no account has that name. The account lookup runs outside
     * the lock, so two threads may both resolve it, but the overload checks the map again, so only
     * one helper is stored.
     */
    public static EsDatabaseHelper getDatabaseHelper(Context context, String accountName) {
        synchronized (sHelpers) {
            EsDatabaseHelper databaseHelper = sHelpers.get(accountName);
            if (databaseHelper != null) {
                return databaseHelper;
            }
        }
        EsAccount esAccount = BabelAccountManager.getAccountByName(context, accountName);
        if (esAccount != null) {
            return getDatabaseHelper(context, esAccount);
        }
        LogUtil.w("Babel", "Invalid account during EsDatabaseHelper creation: " + accountName);
        return null;
    }

    /**
     * A null context or account throws NullPointerException and a negative index throws
     * IllegalArgumentException, all before locking.
     */
    public static EsDatabaseHelper getDatabaseHelper(Context context, EsAccount account) {
        if (context == null) {
            throw new NullPointerException("Context is null");
        }
        if (account == null) {
            throw new NullPointerException("Account is null");
        }
        int index = account.getIndex();
        if (index < 0) {
            throw new IllegalArgumentException("Invalid account index: " + index);
        }
        // Check and insert happen under one lock, so concurrent callers for the same name get the
        // same instance.
        synchronized (sHelpers) {
            EsDatabaseHelper helper = sHelpers.get(account.getName());
            if (helper == null) {
                helper = new EsDatabaseHelper(context, index);
                // Kept so rebuildTables can look the account up again during an upgrade or
                // downgrade.
                helper.mAccountName = account.getName();
                sHelpers.put(account.getName(), helper);
            }
            return helper;
        }
    }

    /**
     * Reads both settings through the content resolver; a missing yield time falls back to 2000 ms
     * and a missing pattern to null, which turns plan logging off.
     */
    public static void refreshGservices(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        sMaxYieldTime = GservicesWrapper.getLong(contentResolver, "babel_yieldtime", 2000L);
        sExplainQueryPlanRegexp = GservicesWrapper.getString(contentResolver,
                "babel_query_plan_regexp", null);
    }

    public static long getMaxYieldTime() {
        return sMaxYieldTime;
    }

    private EsDatabaseHelper(final Context context, final int index) {
        // The file name comes from the account index, e.g. index 3 opens "babel3.db"; 125 is the
        // schema version that the platform compares on open to choose onCreate, onUpgrade or
        // onDowngrade.
        super(context, "babel" + index + ".db", null, 125);
        mContext = context;
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        // Foreign key enforcement is switched on only for writable connections.
        if (!db.isReadOnly()) {
            db.execSQL("PRAGMA foreign_keys=ON;");
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Order matters: tables come first because indexes, views and triggers refer to them.
        String[] sql = EsProvider.getTableSQLs();
        for (int i = 0; i < sql.length; i++) {
            db.execSQL(sql[i]);
        }
        sql = EsProvider.getIndexSQLs();
        for (int i = 0; i < sql.length; i++) {
            db.execSQL(sql[i]);
        }
        sql = EsProvider.getViewSQLs();
        for (int i = 0; i < sql.length; i++) {
            db.execSQL(sql[i]);
        }
        sql = EsProvider.getTriggerSQLs();
        for (int i = 0; i < sql.length; i++) {
            db.execSQL(sql[i]);
        }
    }

    @Override
    public void onDowngrade(final SQLiteDatabase sqLiteDatabase, final int oldVersion, final int newVersion) {
        // There is no stepwise migration: a downgrade discards all data and recreates the schema,
        // the same as an upgrade.
        rebuildTables(new DatabaseWrapper(sqLiteDatabase));
    }

    @Override
    public void onUpgrade(final SQLiteDatabase sqLiteDatabase, final int oldVersion, final int newVersion) {
        if (LogUtil.isLoggable("Babel", Log.DEBUG)) {
            LogUtil.d("Babel", "Upgrade database: " + oldVersion + " --> " + newVersion);
        }
        rebuildTables(new DatabaseWrapper(sqLiteDatabase));
    }

    private void rebuildTables(final DatabaseWrapper db) {
        // The account is looked up by the name stored at creation; if it no longer exists, null is
        // passed and the id restore step is skipped.
        rebuildTables(db, BabelAccountManager.getAccountByName(this.mContext, this.mAccountName));
    }

    /**
     * Drops tables, then views, then indexes, and recreates everything through onCreate. When an
     * account is given, it writes that account's chat and gaia ids into account_status rows whose
     * user_chat_id is still null, so the recreated status rows carry the account's identity.
     */
    public void rebuildTables(final DatabaseWrapper db, final EsAccount esAccount) {
        dropAllTables(db.getDatabase());
        dropAllViews(db.getDatabase());
        dropAllIndexes(db.getDatabase());
        this.onCreate(db.getDatabase());
        if (esAccount != null) {
            final ParticipantId participantId = esAccount.getParticipantId();
            db.getDatabase().execSQL("UPDATE account_status SET user_chat_id=?, user_gaia_id=?"
                    + " WHERE user_chat_id IS NULL",
                    new Object[] { participantId.chatId, participantId.gaiaId });
        }
    }

    /**
     * A drop that throws is only logged, and a later pass retries it once other tables are gone.
     * Any successful drop triggers another pass, and at most 5 passes run. For example, if
     * dropping B fails while A still exists, pass one drops A, pass two drops B, and pass three
     * finds nothing and stops.
     */
    private void dropAllTables(SQLiteDatabase db) {
        boolean doAgain = true;
        for (int count = 0; doAgain && count < 5; ++count) {
            doAgain = false;
            Cursor query = db.query("sqlite_master", MASTER_COLUMNS, "type='table'", null, null,
                    null, null);
            if (query != null) {
                try {
                    while (query.moveToNext()) {
                        String string = query.getString(0);
                        // Names starting with android_ or sqlite_ are left alone because they
                        // belong to the platform or to SQLite itself.
                        if (!string.startsWith("android_") && !string.startsWith("sqlite_")) {
                            try {
                                db.execSQL("DROP TABLE IF EXISTS " + string);
                                doAgain = true;
                            } catch (SQLException ex) {
                                LogUtil.d("Babel", "unable to drop table " + string + " " + ex);
                            }
                        }
                    }
                } finally {
                    query.close();
                }
            }
        }
    }

    /**
     * Single pass: a view that fails to drop is only logged, at debug level.
     */
    private void dropAllViews(SQLiteDatabase db) {
        Cursor query = db.query("sqlite_master", MASTER_COLUMNS, "type='view'", null, null, null, null);
        if (query != null) {
            try {
                while (query.moveToNext()) {
                    String string = query.getString(0);
                    try {
                        db.execSQL("DROP VIEW IF EXISTS " + string);
                    } catch (SQLException ex2) {
                        if (LogUtil.isLoggable("Babel", Log.DEBUG)) {
                            LogUtil.d("Babel", "unable to drop view " + string + " " + ex2);
                        }
                    }
                }
            } finally {
                query.close();
            }
        }
    }

    /**
     * Same single-pass pattern; indexes of tables dropped earlier no longer appear in
     * sqlite_master.
     */
    private void dropAllIndexes(SQLiteDatabase db) {
        Cursor query = db.query("sqlite_master", MASTER_COLUMNS, "type='index'", null, null, null, null);
        if (query != null) {
            try {
                while (query.moveToNext()) {
                    String string = query.getString(0);
                    try {
                        db.execSQL("DROP INDEX IF EXISTS " + string);
                    } catch (SQLException ex2) {
                        if (LogUtil.isLoggable("Babel", Log.DEBUG)) {
                            LogUtil.d("Babel", "unable to drop index " + string + " " + ex2);
                        }
                    }
                }
            } finally {
                query.close();
            }
        }
    }

    /**
     * Shares the helper's monitor with doDeleteDatabase, so the deleted check and the open cannot
     * interleave with a deletion.
     */
    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        if (this.mDeleted) {
            throw new SQLiteException("Database deleted");
        }
        return super.getReadableDatabase();
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        if (this.mDeleted) {
            throw new SQLiteException("Database deleted");
        }
        return super.getWritableDatabase();
    }

    /**
     * Calls super directly but repeats the same deleted check; the result is the shared wrapper
     * for that database object.
     */
    public synchronized DatabaseWrapper getReadableDatabaseWrapper() {
        if (this.mDeleted) {
            throw new SQLiteException("Database deleted");
        }
        return DatabaseWrapper.getWrapper(super.getReadableDatabase());
    }

    public synchronized DatabaseWrapper getWritableDatabaseWrapper() {
        if (this.mDeleted) {
            throw new SQLiteException("Database deleted");
        }
        return DatabaseWrapper.getWrapper(super.getWritableDatabase());
    }

    /**
     * Returns at once and the deletion runs later on an AsyncTask worker, so callers cannot assume
     * the file is gone when this returns.
     */
    public void deleteDatabase() {
        new AsyncTask<Void, Void, Void>() {
            protected Void doInBackground(Void... params) {
                EsDatabaseHelper.this.doDeleteDatabase();
                return null;
            }
        }.execute(new Void[] { null });
    }

    /**
     * A second call finds mDeleted set and does nothing. The wrapper is fetched before the flag is
     * set, because the getter throws once it is. The flag and timestamp change inside a
     * transaction on the writable database. After that the database is closed and its file removed
     * from disk.
     */
    private synchronized void doDeleteDatabase() {
        if (!this.mDeleted) {
            final DatabaseWrapper writableDatabaseWrapper = this.getWritableDatabaseWrapper();
            writableDatabaseWrapper.beginTransaction();
            this.mDeleted = true;
            sLastDatabaseDeletionTimestamp = System.currentTimeMillis();
            writableDatabaseWrapper.endTransaction();
            writableDatabaseWrapper.getDatabase().close();
            new File(writableDatabaseWrapper.getDatabase().getPath()).delete();
        }
    }

    /**
     * Only clears the flag, so the next getter call lets SQLiteOpenHelper open the database again.
     */
    public void createNewDatabase() {
        this.mDeleted = false;
    }

    /**
     * True only within 60 seconds of the latest deletion by any helper: for a deletion at t, a
     * check at t+30000 ms returns true and one at t+60000 ms returns false.
     */
    public static boolean isDatabaseRecentlyDeleted() {
        return sLastDatabaseDeletionTimestamp != 0L
                && System.currentTimeMillis() - sLastDatabaseDeletionTimestamp < 60000L;
    }

    /**
     * Thin pass-through over SQLiteDatabase. When the "Babel_dbperf" tag allows verbose logging,
     * it times each operation and indents log lines by the calling thread's transaction nesting
     * depth.
     */
    public static class DatabaseWrapper {

        /**
         * One instance at a time, replaced whenever a different database object is requested.
         */
        private static DatabaseWrapper sInstance;
        /**
         * Static, so it is shared by all wrappers and re-read each time a wrapper is constructed.
         */
        private static boolean mLog;
        /**
         * Per-thread stack of transaction start times; its size is the nesting depth, and it
         * changes only while logging is on.
         */
        private static ThreadLocal<Stack<Long>> sTransactionDepth;
        /**
         * Indentation by depth: depth 0 uses the first string, depth 1 the second, and depth 2 or
         * deeper the third.
         */
        private static String[] sFormatStrings;
        private final SQLiteDatabase mDatabase;

        static {
            sTransactionDepth = new ThreadLocal<Stack<Long>>() {
                public Stack<Long> initialValue() {
                    return new Stack<Long>();
                }
            };
            sFormatStrings = new String[] { "took %d ms to %s", "   took %d ms to %s",
                            "      took %d ms to %s"
            };
        }

        /**
         * Returns the cached wrapper while it wraps the same database object by reference; any
         * other object, such as one returned after a reopen, replaces the cache.
         */
        public static synchronized DatabaseWrapper getWrapper(final SQLiteDatabase sqLiteDatabase) {
            if (sInstance == null || sInstance.mDatabase != sqLiteDatabase) {
                sInstance = new DatabaseWrapper(sqLiteDatabase);
            }
            return sInstance;
        }

        private DatabaseWrapper(SQLiteDatabase paramSQLiteDatabase) {
            mLog = LogUtil.isLoggable("Babel_dbperf", Log.VERBOSE);
            this.mDatabase = paramSQLiteDatabase;
        }

        /**
         * Logs the time elapsed since timeStart; at depth 5, for example, the index is min(2, 5) =
         * 2, so the deepest indentation is used.
         */
        private static void printTiming(long timeStart, String text) {
            final int size = sTransactionDepth.get().size();
            LogUtil.v("Babel", String.format(Locale.US, sFormatStrings[Math.min(sFormatStrings.length - 1, size)], System.currentTimeMillis() - timeStart, text));
        }

        /**
         * Logs first, with zero elapsed time, then pushes the start time that endTransaction pops
         * to compute the total.
         */
        public void beginTransaction() {
            long now = 0;
            if (mLog) {
                now = System.currentTimeMillis();
                printTiming(now, ">>> beginTransaction");
                sTransactionDepth.get().push(now);
            }
            this.mDatabase.beginTransaction();
        }

        public void setTransactionSuccessful() {
            this.mDatabase.setTransactionSuccessful();
        }

        /**
         * Pops the start time pushed by the matching beginTransaction on this thread, so begin and
         * end must pair up on the same thread while logging is on. Popping before logging makes
         * the line show the outer depth.
         */
        public void endTransaction() {
            long timeStart = 0;
            long now = 0;
            if (mLog) {
                timeStart = sTransactionDepth.get().pop();
                now = System.currentTimeMillis();
            }
            this.mDatabase.endTransaction();
            if (mLog) {
                // The elapsed time covers only the endTransaction call, while the total in the
                // message spans the whole transaction since begin.
                printTiming(now, String.format(Locale.US, ">>> endTransaction (total for this transaction: %d)", System.currentTimeMillis() - timeStart));
            }
        }

        /**
         * Lets waiting threads use the database while keeping the transaction open; a timing line
         * is logged only when a yield actually happened.
         */
        public void yieldTransaction() {
            long now = 0;
            if (mLog) {
                now = System.currentTimeMillis();
            }
            boolean yielded = this.mDatabase.yieldIfContendedSafely();
            if (yielded && mLog) {
                printTiming(now, "yieldTransaction");
            }
        }

        public void insertWithOnConflict(String table, String nullColumnHack, ContentValues initialValues, int conflictAlgorithm) {
            long now = 0;
            if (mLog) {
                now = System.currentTimeMillis();
            }
            this.mDatabase.insertWithOnConflict(table, nullColumnHack, initialValues, conflictAlgorithm);
            if (mLog) {
                printTiming(now, String.format(Locale.US, "insertWithOnConflict with %s", table));
            }
        }

        /**
         * Builds the same SQL that the query will run and, only if the whole text matches the
         * pattern, logs each plan row's detail column joined by newlines. For example, rows A and
         * B give "A\nB" once the trailing newline is trimmed.
         */
        private static void explainQueryPlan(final SQLiteQueryBuilder sqLiteQueryBuilder, final SQLiteDatabase sqLiteDatabase, final String[] projection, final String selection, final String[] selectionArgs, final String groupBy, final String having, final String sortOrder, final String limit) {
                final String query = sqLiteQueryBuilder.buildQuery(projection, selection, selectionArgs, groupBy, having, sortOrder, limit);
                final String regexp = EsDatabaseHelper.sExplainQueryPlanRegexp;
                if (regexp != null && Pattern.matches(regexp, query)) {
                    final Cursor rawQuery = sqLiteDatabase.rawQuery("explain query plan " + query, null);
                    if (rawQuery != null && rawQuery.moveToFirst()) {
                        final int columnIndex = rawQuery.getColumnIndex("detail");
                        final StringBuilder sb = new StringBuilder();
                        do {
                            sb.append(rawQuery.getString(columnIndex));
                            sb.append("\n");
                        } while (rawQuery.moveToNext());
                        if (sb.length() > 0) {
                            sb.setLength(sb.length() - 1);
                        }
                        LogUtil.vv("Babel", "for query " + query + " plan is: " + sb.toString());
                    }
                    rawQuery.close();
                }
        }

        public Cursor query(final String table, final String[] projection, final String selection, final String[] selectionArgs, final String groupBy, final String having, final String orderBy, final String limit) {
            // The plan is explained before the real query runs, which costs an extra statement
            // only when a pattern is configured.
            if (EsDatabaseHelper.sExplainQueryPlanRegexp != null) {
                final SQLiteQueryBuilder sqLiteQueryBuilder = new SQLiteQueryBuilder();
                sqLiteQueryBuilder.setTables(table);
                explainQueryPlan(sqLiteQueryBuilder, this.mDatabase, projection, selection, selectionArgs, groupBy, having, orderBy, limit);
            }
            long now = 0L;
            if (mLog) {
                now = System.currentTimeMillis();
            }
            final Cursor query = this.mDatabase.query(table, projection, selection, selectionArgs, groupBy, having, orderBy, limit);
            if (mLog) {
                // getCount makes the cursor run the query, so the logged time includes execution
                // as well as preparation.
                printTiming(now, String.format(Locale.US, "query %s with %s ==> %d", table, selection, query.getCount()));
            }
            return query;
        }

        /**
         * Same as the full overload, with no limit.
         */
        public Cursor query(final String table, final String[] columns, final String selection, final String[] selectionArgs, final String groupBy, final String having, final String orderBy) {
            return query(table, columns, selection, selectionArgs, groupBy, having, orderBy, null);
        }

        /**
         * Static variant for callers that prepared their own SQLiteQueryBuilder; the builder's
         * tables name the query in the log.
         */
        public static Cursor query(final SQLiteQueryBuilder sqLiteQueryBuilder, final DatabaseWrapper databaseWrapper, final String[] projection, final String selection, final String[] selectionArgs, final String groupBy, final String having, final String sortOrder, final String limit) {
            if (EsDatabaseHelper.sExplainQueryPlanRegexp != null) {
                explainQueryPlan(sqLiteQueryBuilder, databaseWrapper.getDatabase(), projection, selection, selectionArgs, groupBy, having, sortOrder, limit);
            }
            long now = 0;
            if (mLog) {
                now = System.currentTimeMillis();
            }
            final Cursor query = sqLiteQueryBuilder.query(databaseWrapper.mDatabase, projection, selection, selectionArgs, groupBy, having, sortOrder, limit);
            if (mLog) {
                printTiming(now, String.format(Locale.US, "query %s with %s ==> %d", sqLiteQueryBuilder.getTables(), selection, query.getCount()));
            }
            return query;
        }

        public Cursor rawQuery(final String sql, final String[] args) {
            long now = 0;
            if (mLog) {
                now = System.currentTimeMillis();
            }
            final Cursor rawQuery = this.mDatabase.rawQuery(sql, args);
            if (mLog) {
                printTiming(now, String.format(Locale.US, "rawQuery %s ==> %d", sql, rawQuery.getCount()));
            }
            return rawQuery;
        }

        public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
            long now = 0;
            if (mLog) {
                now = System.currentTimeMillis();
            }
            int result = this.mDatabase.update(table, values, whereClause, whereArgs);
            if (mLog) {
                printTiming(now, String.format(Locale.US, "update %s with %s ==> %d", table, whereClause, result));
            }
            return result;
        }

        public int delete(String table, String whereClause, String[] whereArgs) {
            long now = 0;
            if (mLog) {
                now = System.currentTimeMillis();
            }
            int result = this.mDatabase.delete(table, whereClause, whereArgs);
            if (mLog) {
                printTiming(now, String.format(Locale.US, "delete from %s with %s ==> %d", table, whereClause, result));
            }
            return result;
        }

        /**
         * Returns the row id from SQLiteDatabase.insert, which is -1 on failure.
         */
        public long insert(String table, String nullColumnHack, ContentValues values) {
            long now = 0;
            if (mLog) {
                now = System.currentTimeMillis();
            }
            long result = this.mDatabase.insert(table, nullColumnHack, values);
            if (mLog) {
                printTiming(now, String.format(Locale.US, "insert to %s", table));
            }
            return result;
        }

        public void setLocale(Locale locale) {
            this.mDatabase.setLocale(locale);
        }

        public void execSQL(String sql) {
            long now = 0;
            if (mLog) {
                now = System.currentTimeMillis();
            }
            this.mDatabase.execSQL(sql);
            if (mLog) {
                printTiming(now, String.format(Locale.US, "execSQL %s", sql));
            }
        }

        /**
         * Exposes the raw database for calls the wrapper does not time, such as close or getPath.
         */
        public SQLiteDatabase getDatabase() {
            return mDatabase;
        }
    }
}
