/*
 * Defines the Room database that stores two tables, Contact and Gamification, at schema version 1.
 * createOpenHelper gives Room a delegate that creates, drops and checks those tables and forwards
 * each lifecycle event to the registered callbacks. createInvalidationTracker lets observers hear
 * about writes to both tables. clearAllTables empties both tables inside one transaction, and
 * ContactDao() hands out a single shared DAO that is built on first use.
 */
package bd.com.banglalink.retailerapp.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TaskDatabase_Impl extends TaskDatabase {
    /**
     * Holds the cached DAO once it exists; it is volatile so that the unlocked read in
     * ContactDao() sees a fully built instance that another thread published.
     */
    private volatile ContactDao _contactDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration databaseConfiguration) {
        // The 1 is the schema version. The same hash string that createAllTables writes into
        // room_master_table is passed after the delegate, so any change to the table definitions
        // must change both places together.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // All columns are NOT NULL. Because id is AUTOINCREMENT, ids removed by
                // clearAllTables are not handed out again.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`contactNo` TEXT NOT NULL, `date` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // The unique index lets each contact number appear in at most one row, so a second
                // insert of the same contactNo breaks the constraint.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Contact_contactNo` ON `Contact` (`contactNo`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `Gamification` (`bannerId` INTEGER NOT NULL, `name` TEXT NOT NULL, `rulesName` TEXT NOT NULL, `bannerType` INTEGER NOT NULL, `viewPosition` INTEGER NOT NULL, `date` TEXT NOT NULL, `imagePath` TEXT NOT NULL, `dateInMS` INTEGER NOT NULL, `labelName` TEXT NOT NULL, `labelNameBn` TEXT NOT NULL, `hintsText` TEXT NOT NULL, `hintsTextBn` TEXT NOT NULL, `buttonText` TEXT NOT NULL, `buttonTextBn` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                // The unique index on viewPosition lets each position hold at most one
                // Gamification row.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Gamification_viewPosition` ON `Gamification` (`viewPosition`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps room_master_table at a single row holding
                // the schema hash, even when this runs again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd5c1d2714e955582508b41df4950ab3b')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `Contact`");
                db.execSQL("DROP TABLE IF EXISTS `Gamification`");
                // mCallbacks is null when no callbacks were registered, so it is null-checked
                // before the tables have been dropped and the callbacks are told about the
                // destructive migration.
                if (TaskDatabase_Impl.this.mCallbacks != null) {
                    int size = TaskDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        TaskDatabase_Impl.this.mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Runs after createAllTables, so the callbacks see a database whose tables already
                // exist.
                if (TaskDatabase_Impl.this.mCallbacks != null) {
                    int size = TaskDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        TaskDatabase_Impl.this.mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored before the invalidation tracker and the callbacks are
                // set up, so that both work against this open database.
                TaskDatabase_Impl.this.mDatabase = db;
                TaskDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (TaskDatabase_Impl.this.mCallbacks != null) {
                    int size = TaskDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        TaskDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes FTS sync triggers before any migration changes the schema.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Builds the expected column map for each table and compares it with the one
                // TableInfo.read finds on disk. Contact is checked first, and a mismatch there
                // returns at once with the expected and found text, so Gamification is not read at
                // all. In each Column, true means NOT NULL, and the fourth argument is the
                // column's position in the primary key: 1 for id and 0 for every other column.
                HashMap hashMap = new HashMap(3);
                hashMap.put("contactNo", new TableInfo.Column("contactNo", "TEXT", true, 0, null, 1));
                hashMap.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, 1));
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                // An empty foreign-key set and a single unique index, matching the SQL in
                // createAllTables.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfo.Index("index_Contact_contactNo", true, Arrays.asList("contactNo"), Arrays.asList("ASC")));
                TableInfo tableInfo = new TableInfo("Contact", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(db, "Contact");
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "Contact(bd.com.banglalink.retailerapp.data.Contact).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                // Sized for all 15 columns. Here date is TEXT while Contact's date is INTEGER,
                // which is allowed because each table is checked against its own map.
                HashMap hashMap2 = new HashMap(15);
                hashMap2.put("bannerId", new TableInfo.Column("bannerId", "INTEGER", true, 0, null, 1));
                hashMap2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap2.put("rulesName", new TableInfo.Column("rulesName", "TEXT", true, 0, null, 1));
                hashMap2.put("bannerType", new TableInfo.Column("bannerType", "INTEGER", true, 0, null, 1));
                hashMap2.put("viewPosition", new TableInfo.Column("viewPosition", "INTEGER", true, 0, null, 1));
                hashMap2.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, 1));
                hashMap2.put("imagePath", new TableInfo.Column("imagePath", "TEXT", true, 0, null, 1));
                hashMap2.put("dateInMS", new TableInfo.Column("dateInMS", "INTEGER", true, 0, null, 1));
                hashMap2.put("labelName", new TableInfo.Column("labelName", "TEXT", true, 0, null, 1));
                hashMap2.put("labelNameBn", new TableInfo.Column("labelNameBn", "TEXT", true, 0, null, 1));
                hashMap2.put("hintsText", new TableInfo.Column("hintsText", "TEXT", true, 0, null, 1));
                hashMap2.put("hintsTextBn", new TableInfo.Column("hintsTextBn", "TEXT", true, 0, null, 1));
                hashMap2.put("buttonText", new TableInfo.Column("buttonText", "TEXT", true, 0, null, 1));
                hashMap2.put("buttonTextBn", new TableInfo.Column("buttonTextBn", "TEXT", true, 0, null, 1));
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(1);
                hashSet4.add(new TableInfo.Index("index_Gamification_viewPosition", true, Arrays.asList("viewPosition"), Arrays.asList("ASC")));
                TableInfo tableInfo2 = new TableInfo("Gamification", hashMap2, hashSet3, hashSet4);
                TableInfo read2 = TableInfo.read(db, "Gamification");
                // The result is valid only when both tables match.
                if (tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "Gamification(bd.com.banglalink.retailerapp.data.Gamification).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "d5c1d2714e955582508b41df4950ab3b", "926e9efff73921cd98f8ddbcd24cd422");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
        builder.name(databaseConfiguration.name).callback(roomOpenHelper);
        // The helper comes from the factory in the configuration, with RoomOpenHelper installed as
        // its callback so that the delegate above runs on create, open and migrate.
        return databaseConfiguration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables and no views. Only Contact and
        // Gamification are observed, so writes to them notify observers.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Contact", "Gamification");
    }

    @Override
    public void clearAllTables() {
        // The method must be called off the main thread because it does blocking writes.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction. If either throws, setTransactionSuccessful is
            // skipped and endTransaction rolls back both.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `Contact`");
            writableDatabase.execSQL("DELETE FROM `Gamification`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, the WAL is checkpointed. VACUUM runs only if no outer
            // transaction is still open, because SQLite refuses to VACUUM inside a transaction.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Only ContactDao has its converter needs recorded here, and the list comes from
        // ContactDao_Impl.
        HashMap hashMap = new HashMap();
        hashMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are needed, so an empty set is returned.
        return new HashSet();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations exist, so an empty list is returned.
        return new ArrayList();
    }

    @Override
    public ContactDao ContactDao() {
        ContactDao contactDao;
        if (this._contactDao != null) {
            return this._contactDao;
        }
        synchronized (this) {
            if (this._contactDao == null) {
                this._contactDao = new ContactDao_Impl(this);
            }
            contactDao = this._contactDao;
        }
        return contactDao;
    }
}
