/*
 * Reads and writes two tables of the local SQLite database for the rest of the app: Contact (a
 * number and a date) and Gamification (banner rows). The constructor builds each write statement
 * once against the database it is given, and the methods below reuse them. The suspending methods
 * hand their work to CoroutinesRoom, which resumes the caller with the result. Writes run inside a
 * transaction that commits only if the statement finished. Reads turn cursor rows back into
 * objects, and the Gamification rows are also offered as LiveData that queries again whenever that
 * table changes.
 */
package bd.com.banglalink.retailerapp.data.room;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import bd.com.banglalink.retailerapp.data.Contact;
import bd.com.banglalink.retailerapp.data.Gamification;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Long;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room implementation of ContactDao (the code Room 2.4.2 generates for it), created by
 * TaskDatabase_Impl.ContactDao(). The SQL of the queries is ContactDao's own.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_Impl implements ContactDao {
  // The database every statement and query here runs against; it also supplies the transactions
  // and the invalidation tracker used by getGamificationItem.
  private final RoomDatabase __db;

  // Insert for whole lists of contacts, used by insertContactList; on a conflict the new row
  // replaces the stored one.
  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  // Turns Contact dates into stored numbers and back; Gamification dates are plain strings and
  // never pass through it.
  private final Converters __converters = new Converters();

  // Insert for a single contact, used by insertContactItem; unlike the list insert, it leaves an
  // existing conflicting row as it is.
  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact_1;

  // Insert for one Gamification row, used by insertGamificationItem; a conflicting row is skipped,
  // not replaced.
  private final EntityInsertionAdapter<Gamification> __insertionAdapterOfGamification;

  // Deletes a Contact by its id alone; the other fields of the object passed in play no part.
  private final EntityDeletionOrUpdateAdapter<Contact> __deletionAdapterOfContact;

  // Statement for clearGamification, kept so that repeated calls reuse one compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfClearGamification;

  // Only builds the statement objects; nothing is compiled or run against the database until a
  // method below first uses one.
  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // nullif writes an id of 0 as NULL rather than 0; OR REPLACE removes any stored row that
        // the new one clashes with on a key, then writes the new row.
        return "INSERT OR REPLACE INTO `Contact` (`contactNo`,`date`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      // Called by insert once for each entity, to fill the placeholders of createQuery before that
      // row is executed.
      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // Placeholders count from 1 in column order: contactNo is 1, date 2, id 3. A null number
        // is bound as SQL NULL rather than rejected.
        if (value.getContactNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContactNo());
        }
        // The converter gives the date as a Long; a null result is stored as NULL.
        final Long _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // The id goes in as a long and meets nullif in the SQL, so an id of 0 ends up as NULL.
        stmt.bindLong(3, value.getId());
      }
    };
    this.__insertionAdapterOfContact_1 = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // Same columns and binding as the list insert; OR IGNORE makes a clashing insert a silent
        // no-op, so the stored row wins.
        return "INSERT OR IGNORE INTO `Contact` (`contactNo`,`date`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        if (value.getContactNo() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContactNo());
        }
        final Long _tmp = __converters.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        stmt.bindLong(3, value.getId());
      }
    };
    this.__insertionAdapterOfGamification = new EntityInsertionAdapter<Gamification>(__db) {
      @Override
      public String createQuery() {
        // Fifteen placeholders in the listed column order, with id last. As for Contact, nullif
        // writes an id of 0 as NULL, and OR IGNORE keeps an existing clashing row.
        return "INSERT OR IGNORE INTO `Gamification` (`bannerId`,`name`,`rulesName`,`bannerType`,`viewPosition`,`date`,`imagePath`,`dateInMS`,`labelName`,`labelNameBn`,`hintsText`,`hintsTextBn`,`buttonText`,`buttonTextBn`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Gamification value) {
        // The ints (bannerId, bannerType, viewPosition, id) and the long dateInMS are bound
        // directly, while each String is checked and bound as NULL when missing. The index of each
        // bind must match its column's place in the SQL above.
        stmt.bindLong(1, value.getBannerId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getRulesName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRulesName());
        }
        stmt.bindLong(4, value.getBannerType());
        stmt.bindLong(5, value.getViewPosition());
        // Gamification keeps its date as text, so no converter is involved here, unlike Contact.
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImagePath());
        }
        stmt.bindLong(8, value.getDateInMS());
        if (value.getLabelName() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLabelName());
        }
        if (value.getLabelNameBn() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLabelNameBn());
        }
        if (value.getHintsText() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHintsText());
        }
        if (value.getHintsTextBn() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getHintsTextBn());
        }
        if (value.getButtonText() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getButtonText());
        }
        if (value.getButtonTextBn() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getButtonTextBn());
        }
        stmt.bindLong(15, value.getId());
      }
    };
    this.__deletionAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // Only the id picks the row. A Contact whose id matches no row deletes nothing and raises
        // no error.
        return "DELETE FROM `Contact` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfClearGamification = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every banner row is removed.
        final String _query = "DELETE FROM Gamification";
        return _query;
      }
    };
  }

  // Object is how a suspending Kotlin function looks from Java: it returns either the result or a
  // marker that the call has suspended. true asks CoroutinesRoom to run the block as a
  // transaction.
  @Override
  public Object insertContactList(final List<Contact> myEntities, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction covers the whole list. If the insert of any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row, so the list
        // is stored whole or not at all.
        __db.beginTransaction();
        try {
          __insertionAdapterOfContact.insert(myEntities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // In finally so the transaction is always closed, even on an exception; it commits only
          // when setTransactionSuccessful was reached.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertContactItem(final Contact taskItem, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A single contact: a clash with a stored row leaves that row unchanged, and the call
          // still completes normally.
          __insertionAdapterOfContact_1.insert(taskItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertGamificationItem(final Gamification taskItem, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Same pattern as the contact inserts: a clashing banner row leaves the stored one in
          // place.
          __insertionAdapterOfGamification.insert(taskItem);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteContact(final Contact id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows removed, which is dropped here, so the caller can't
          // tell whether anything was deleted.
          __deletionAdapterOfContact.handle(id);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Unlike the other writes, this one does not suspend: it runs on the calling thread and blocks
  // it until the delete is done.
  @Override
  public void clearGamification() {
    // Throws when called inside a suspending transaction, so this blocking call must be made
    // outside one.
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement, which must be handed back by release; that is done in
    // finally so an exception can't keep it checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearGamification.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is ignored; on an empty table this simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearGamification.release(_stmt);
    }
  }

  // The name ends in a double t, and callers must use it as written. It selects the contacts whose
  // contactNo equals msisdn exactly.
  @Override
  public Object getAllContactt(final String msisdn, final Continuation<? super List<Contact>> continuation) {
    final String _sql = "SELECT * FROM Contact WHERE contactNo=?";
    // Borrows a query object with one argument slot from a shared pool; it is released after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null msisdn binds NULL, and contactNo = NULL is never true in SQL. So a null msisdn
    // returns an empty list, even when some rows have a null number.
    if (msisdn == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, msisdn);
    }
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a plain read, not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order of SELECT * doesn't matter; a missing
          // column makes this throw.
          final int _cursorIndexOfContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNo");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized to the row count up front; no matching rows gives an empty list, never null.
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Contact _item;
            final String _tmpContactNo;
            if (_cursor.isNull(_cursorIndexOfContactNo)) {
              _tmpContactNo = null;
            } else {
              _tmpContactNo = _cursor.getString(_cursorIndexOfContactNo);
            }
            final Date _tmpDate;
            final Long _tmp;
            // A NULL date is passed to the converter as null; what that becomes is up to
            // Converters.fromTimestamp.
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __converters.fromTimestamp(_tmp);
            // The Contact constructor takes only the number and the date, so the id is set after
            // construction.
            _item = new Contact(_tmpContactNo,_tmpDate);
            final int _tmpId;
            // Read as an int, so stored ids must fit in an int.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the pooled query object to the pool; a later acquire may reuse it, so it must
          // not be touched after this line.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Same mapping as getAllContactt but with no filter, so every contact row comes back.
  @Override
  public Object getAllContact(final Continuation<? super List<Contact>> continuation) {
    final String _sql = "SELECT * FROM Contact";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContactNo = CursorUtil.getColumnIndexOrThrow(_cursor, "contactNo");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Contact _item;
            final String _tmpContactNo;
            if (_cursor.isNull(_cursorIndexOfContactNo)) {
              _tmpContactNo = null;
            } else {
              _tmpContactNo = _cursor.getString(_cursorIndexOfContactNo);
            }
            final Date _tmpDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = __converters.fromTimestamp(_tmp);
            _item = new Contact(_tmpContactNo,_tmpDate);
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads every banner row once; getGamificationItem gives the same rows as updates over time.
  @Override
  public Object getGamificationList(final Continuation<? super List<Gamification>> continuation) {
    final String _sql = "SELECT * FROM Gamification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Gamification>>() {
      @Override
      public List<Gamification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBannerId = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRulesName = CursorUtil.getColumnIndexOrThrow(_cursor, "rulesName");
          final int _cursorIndexOfBannerType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerType");
          final int _cursorIndexOfViewPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPosition");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfDateInMS = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMS");
          final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "labelName");
          final int _cursorIndexOfLabelNameBn = CursorUtil.getColumnIndexOrThrow(_cursor, "labelNameBn");
          final int _cursorIndexOfHintsText = CursorUtil.getColumnIndexOrThrow(_cursor, "hintsText");
          final int _cursorIndexOfHintsTextBn = CursorUtil.getColumnIndexOrThrow(_cursor, "hintsTextBn");
          final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
          final int _cursorIndexOfButtonTextBn = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTextBn");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Gamification> _result = new ArrayList<Gamification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Gamification _item;
            final int _tmpBannerId;
            // Primitive columns are read with getInt or getLong and get no null check, unlike the
            // String columns below.
            _tmpBannerId = _cursor.getInt(_cursorIndexOfBannerId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpRulesName;
            if (_cursor.isNull(_cursorIndexOfRulesName)) {
              _tmpRulesName = null;
            } else {
              _tmpRulesName = _cursor.getString(_cursorIndexOfRulesName);
            }
            final int _tmpBannerType;
            _tmpBannerType = _cursor.getInt(_cursorIndexOfBannerType);
            final int _tmpViewPosition;
            _tmpViewPosition = _cursor.getInt(_cursorIndexOfViewPosition);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final long _tmpDateInMS;
            _tmpDateInMS = _cursor.getLong(_cursorIndexOfDateInMS);
            final String _tmpLabelName;
            if (_cursor.isNull(_cursorIndexOfLabelName)) {
              _tmpLabelName = null;
            } else {
              _tmpLabelName = _cursor.getString(_cursorIndexOfLabelName);
            }
            final String _tmpLabelNameBn;
            if (_cursor.isNull(_cursorIndexOfLabelNameBn)) {
              _tmpLabelNameBn = null;
            } else {
              _tmpLabelNameBn = _cursor.getString(_cursorIndexOfLabelNameBn);
            }
            final String _tmpHintsText;
            if (_cursor.isNull(_cursorIndexOfHintsText)) {
              _tmpHintsText = null;
            } else {
              _tmpHintsText = _cursor.getString(_cursorIndexOfHintsText);
            }
            final String _tmpHintsTextBn;
            if (_cursor.isNull(_cursorIndexOfHintsTextBn)) {
              _tmpHintsTextBn = null;
            } else {
              _tmpHintsTextBn = _cursor.getString(_cursorIndexOfHintsTextBn);
            }
            final String _tmpButtonText;
            if (_cursor.isNull(_cursorIndexOfButtonText)) {
              _tmpButtonText = null;
            } else {
              _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
            }
            final String _tmpButtonTextBn;
            if (_cursor.isNull(_cursorIndexOfButtonTextBn)) {
              _tmpButtonTextBn = null;
            } else {
              _tmpButtonTextBn = _cursor.getString(_cursorIndexOfButtonTextBn);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            // Constructor order is the fourteen data columns as they appear in the table, then id
            // last, unlike Contact, whose id is set afterwards.
            _item = new Gamification(_tmpBannerId,_tmpName,_tmpRulesName,_tmpBannerType,_tmpViewPosition,_tmpDate,_tmpImagePath,_tmpDateInMS,_tmpLabelName,_tmpLabelNameBn,_tmpHintsText,_tmpHintsTextBn,_tmpButtonText,_tmpButtonTextBn,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns LiveData that runs the query when it is observed, and again each time the Gamification
  // table is written through this database, delivering the fresh list.
  @Override
  public LiveData<List<Gamification>> getGamificationItem() {
    final String _sql = "SELECT * FROM Gamification";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The String array names the tables to watch; false means each run is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Gamification"}, false, new Callable<List<Gamification>>() {
      @Override
      public List<Gamification> call() throws Exception {
        // Each run opens a new cursor on the same query object.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBannerId = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfRulesName = CursorUtil.getColumnIndexOrThrow(_cursor, "rulesName");
          final int _cursorIndexOfBannerType = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerType");
          final int _cursorIndexOfViewPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "viewPosition");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imagePath");
          final int _cursorIndexOfDateInMS = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMS");
          final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "labelName");
          final int _cursorIndexOfLabelNameBn = CursorUtil.getColumnIndexOrThrow(_cursor, "labelNameBn");
          final int _cursorIndexOfHintsText = CursorUtil.getColumnIndexOrThrow(_cursor, "hintsText");
          final int _cursorIndexOfHintsTextBn = CursorUtil.getColumnIndexOrThrow(_cursor, "hintsTextBn");
          final int _cursorIndexOfButtonText = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonText");
          final int _cursorIndexOfButtonTextBn = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonTextBn");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<Gamification> _result = new ArrayList<Gamification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Gamification _item;
            final int _tmpBannerId;
            _tmpBannerId = _cursor.getInt(_cursorIndexOfBannerId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpRulesName;
            if (_cursor.isNull(_cursorIndexOfRulesName)) {
              _tmpRulesName = null;
            } else {
              _tmpRulesName = _cursor.getString(_cursorIndexOfRulesName);
            }
            final int _tmpBannerType;
            _tmpBannerType = _cursor.getInt(_cursorIndexOfBannerType);
            final int _tmpViewPosition;
            _tmpViewPosition = _cursor.getInt(_cursorIndexOfViewPosition);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            final long _tmpDateInMS;
            _tmpDateInMS = _cursor.getLong(_cursorIndexOfDateInMS);
            final String _tmpLabelName;
            if (_cursor.isNull(_cursorIndexOfLabelName)) {
              _tmpLabelName = null;
            } else {
              _tmpLabelName = _cursor.getString(_cursorIndexOfLabelName);
            }
            final String _tmpLabelNameBn;
            if (_cursor.isNull(_cursorIndexOfLabelNameBn)) {
              _tmpLabelNameBn = null;
            } else {
              _tmpLabelNameBn = _cursor.getString(_cursorIndexOfLabelNameBn);
            }
            final String _tmpHintsText;
            if (_cursor.isNull(_cursorIndexOfHintsText)) {
              _tmpHintsText = null;
            } else {
              _tmpHintsText = _cursor.getString(_cursorIndexOfHintsText);
            }
            final String _tmpHintsTextBn;
            if (_cursor.isNull(_cursorIndexOfHintsTextBn)) {
              _tmpHintsTextBn = null;
            } else {
              _tmpHintsTextBn = _cursor.getString(_cursorIndexOfHintsTextBn);
            }
            final String _tmpButtonText;
            if (_cursor.isNull(_cursorIndexOfButtonText)) {
              _tmpButtonText = null;
            } else {
              _tmpButtonText = _cursor.getString(_cursorIndexOfButtonText);
            }
            final String _tmpButtonTextBn;
            if (_cursor.isNull(_cursorIndexOfButtonTextBn)) {
              _tmpButtonTextBn = null;
            } else {
              _tmpButtonTextBn = _cursor.getString(_cursorIndexOfButtonTextBn);
            }
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item = new Gamification(_tmpBannerId,_tmpName,_tmpRulesName,_tmpBannerType,_tmpViewPosition,_tmpDate,_tmpImagePath,_tmpDateInMS,_tmpLabelName,_tmpLabelNameBn,_tmpHintsText,_tmpHintsTextBn,_tmpButtonText,_tmpButtonTextBn,_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the query object is reused on every later
          // run, so it is not released here.
          _cursor.close();
        }
      }

      // The pooled query object goes back only when this callable is garbage collected, because
      // the LiveData may run it again at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because the one Converters instance used here is created in this class, not supplied
  // from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
