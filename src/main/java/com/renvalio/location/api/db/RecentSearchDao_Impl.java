/*
 * Reads and writes recent_search rows through suspend functions. Each public method hands a
 * Callable to CoroutinesRoom.execute along with the caller's Continuation and returns whatever
 * that call returns. Writes use adapters and shared statements built once in the constructor, and
 * they run inside a transaction that commits only if the statement finishes without throwing.
 * Reads build their query on each call, map every cursor column by name into an
 * EntityRecentSearch, and close the cursor and release the query in finally. getAll,
 * getMostRecentSearch and keepLatest all order rows by the inserted column, newest first.
 */
package com.renvalio.location.api.db;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.renvalio.location.api.db.entities.EntityRecentSearch;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentSearchDao_Impl implements RecentSearchDao {
  // Every statement, transaction and query here runs against this database, the same object the
  // adapters and shared statements were built with.
  private final RoomDatabase __db;

  // Compiled once and reused; insert accepts one entity or an array and binds each in turn.
  private final EntityInsertionAdapter<EntityRecentSearch> __insertionAdapterOfEntityRecentSearch;

  private final EntityDeletionOrUpdateAdapter<EntityRecentSearch> __deletionAdapterOfEntityRecentSearch;

  // A SharedSQLiteStatement keeps one compiled statement that acquire hands out and release gives
  // back, so each use must release it in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Holds the keepLatest delete, whose single parameter is how many of the newest inserted values
  // to keep.
  private final SharedSQLiteStatement __preparedStmtOfKeepLatest;

  public RecentSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntityRecentSearch = new EntityInsertionAdapter<EntityRecentSearch>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a search for an address already stored overwrite that row: with the
        // same seven key columns, the new inserted value and coordinates replace the old ones, so
        // the row moves to the top of the newest-first lists.
        return "INSERT OR REPLACE INTO `recent_search` (`street`,`street_number`,`city`,`postcode`,`latitude`,`longitude`,`admin_area`,`inserted`,`address_line1`,`address_line2`,`address_line3`,`address_type`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityRecentSearch value) {
        // Parameters 1 to 12 follow the column list above; a null string is bound as NULL, and
        // because these NOT NULL columns have no default the insert fails and the surrounding
        // transaction is not committed.
        if (value.getStreet() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStreet());
        }
        if (value.getStreetNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStreetNumber());
        }
        if (value.getCity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCity());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPostcode());
        }
        // The doubles and the long inserted value are primitives and are bound directly, with no
        // null case.
        stmt.bindDouble(5, value.getLatitude());
        stmt.bindDouble(6, value.getLongitude());
        if (value.getAdminArea() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAdminArea());
        }
        stmt.bindLong(8, value.getInserted());
        if (value.getAddressLine1() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAddressLine1());
        }
        if (value.getAddressLine2() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAddressLine2());
        }
        if (value.getAddressLine3() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddressLine3());
        }
        if (value.getAddressType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddressType());
        }
      }
    };
    this.__deletionAdapterOfEntityRecentSearch = new EntityDeletionOrUpdateAdapter<EntityRecentSearch>(__db) {
      @Override
      public String createQuery() {
        // Matches on the seven primary-key columns only, so the passed entity's other fields do
        // not matter; an entity with no stored match deletes nothing.
        return "DELETE FROM `recent_search` WHERE `street` = ? AND `street_number` = ? AND `city` = ? AND `postcode` = ? AND `address_line1` = ? AND `address_line2` = ? AND `address_line3` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntityRecentSearch value) {
        // Binds the seven key fields in WHERE-clause order, so positions 5 to 7 take the address
        // lines here, not latitude or longitude as in the insert.
        if (value.getStreet() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getStreet());
        }
        if (value.getStreetNumber() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStreetNumber());
        }
        if (value.getCity() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCity());
        }
        if (value.getPostcode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPostcode());
        }
        if (value.getAddressLine1() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddressLine1());
        }
        if (value.getAddressLine2() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAddressLine2());
        }
        if (value.getAddressLine3() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddressLine3());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recent_search";
        return _query;
      }
    };
    this.__preparedStmtOfKeepLatest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery lists the top ? inserted values newest first, duplicates included, and
        // every row whose value is not in that list is deleted. With amount 2 and inserted values
        // 9, 7, 7, 3, the subquery gives 9 and 7, so three rows stay and only the row with 3 goes.
        // Amount 0 gives an empty list and deletes every row; a negative amount means no limit in
        // SQLite, so nothing is deleted.
        final String _query = "DELETE FROM recent_search where inserted NOT IN (SELECT inserted from recent_search ORDER BY inserted DESC LIMIT ?)";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final EntityRecentSearch recentSearch, final Continuation<? super Unit> continuation) {
    // The true flag marks this as a write run in a transaction; endTransaction commits only after
    // setTransactionSuccessful, so a throw from bind or the insert rolls back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEntityRecentSearch.insert(recentSearch);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAll(final EntityRecentSearch[] recentSearch, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All entities go in under one transaction, so if any row fails, none of the array is
          // kept; an empty array commits nothing.
          __insertionAdapterOfEntityRecentSearch.insert(recentSearch);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final EntityRecentSearch recentSearch, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows were removed, and that count is dropped here; deleting an
          // absent entity still completes normally.
          __deletionAdapterOfEntityRecentSearch.handle(recentSearch);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after it
        // ends, so it is given back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, which is not passed back to
          // the caller.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object keepLatest(final int amount, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The amount is bound before the transaction starts; it is the only parameter, so it
        // always takes index 1.
        final SupportSQLiteStatement _stmt = __preparedStmtOfKeepLatest.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, amount);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfKeepLatest.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<EntityRecentSearch>> continuation) {
    // Newest first by inserted; an empty table yields an empty list, not null.
    final String _sql = "SELECT * FROM recent_search ORDER BY inserted DESC";
    // The 0 is the parameter count, since the query has none; the acquired query is released in
    // the finally below, after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this as a read outside a transaction; the cancellation signal lets
    // cancelling the calling coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EntityRecentSearch>>() {
      @Override
      public List<EntityRecentSearch> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name rather than position, so SELECT * still maps correctly
          // if the on-disk column order differs; a missing column throws.
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAdminArea = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_area");
          final int _cursorIndexOfInserted = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted");
          final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_line1");
          final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_line2");
          final int _cursorIndexOfAddressLine3 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_line3");
          final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "address_type");
          // Sized from the row count so the list does not grow while rows are added.
          final List<EntityRecentSearch> _result = new ArrayList<EntityRecentSearch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final EntityRecentSearch _item;
            final String _tmpStreet;
            // Each string column is null-checked before it is read; the NOT NULL schema means the
            // null branch is normally not taken.
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpStreetNumber;
            if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
              _tmpStreetNumber = null;
            } else {
              _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final double _tmpLatitude;
            // Latitude, longitude and inserted are read as primitives with no null check, which
            // the NOT NULL schema backs.
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpAdminArea;
            if (_cursor.isNull(_cursorIndexOfAdminArea)) {
              _tmpAdminArea = null;
            } else {
              _tmpAdminArea = _cursor.getString(_cursorIndexOfAdminArea);
            }
            final long _tmpInserted;
            _tmpInserted = _cursor.getLong(_cursorIndexOfInserted);
            final String _tmpAddressLine1;
            if (_cursor.isNull(_cursorIndexOfAddressLine1)) {
              _tmpAddressLine1 = null;
            } else {
              _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
            }
            final String _tmpAddressLine2;
            if (_cursor.isNull(_cursorIndexOfAddressLine2)) {
              _tmpAddressLine2 = null;
            } else {
              _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
            }
            final String _tmpAddressLine3;
            if (_cursor.isNull(_cursorIndexOfAddressLine3)) {
              _tmpAddressLine3 = null;
            } else {
              _tmpAddressLine3 = _cursor.getString(_cursorIndexOfAddressLine3);
            }
            final String _tmpAddressType;
            if (_cursor.isNull(_cursorIndexOfAddressType)) {
              _tmpAddressType = null;
            } else {
              _tmpAddressType = _cursor.getString(_cursorIndexOfAddressType);
            }
            // The constructor arguments follow the entity's field order, which differs from the
            // key order: the coordinates, admin_area and inserted sit between postcode and the
            // address lines.
            _item = new EntityRecentSearch(_tmpStreet,_tmpStreetNumber,_tmpCity,_tmpPostcode,_tmpLatitude,_tmpLongitude,_tmpAdminArea,_tmpInserted,_tmpAddressLine1,_tmpAddressLine2,_tmpAddressLine3,_tmpAddressType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the statement in finally gives both back even
          // when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMostRecentSearch(final Continuation<? super EntityRecentSearch> continuation) {
    // LIMIT 1 after ORDER BY inserted DESC gives the row with the greatest inserted value; when
    // several rows share that value, the query does not fix which one comes back.
    final String _sql = "SELECT * FROM recent_search ORDER BY inserted DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EntityRecentSearch>() {
      @Override
      public EntityRecentSearch call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfStreetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "street_number");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfAdminArea = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_area");
          final int _cursorIndexOfInserted = CursorUtil.getColumnIndexOrThrow(_cursor, "inserted");
          final int _cursorIndexOfAddressLine1 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_line1");
          final int _cursorIndexOfAddressLine2 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_line2");
          final int _cursorIndexOfAddressLine3 = CursorUtil.getColumnIndexOrThrow(_cursor, "address_line3");
          final int _cursorIndexOfAddressType = CursorUtil.getColumnIndexOrThrow(_cursor, "address_type");
          final EntityRecentSearch _result;
          // moveToFirst is false on an empty table, so the result is null and the suspend call
          // resumes with null.
          if(_cursor.moveToFirst()) {
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpStreetNumber;
            if (_cursor.isNull(_cursorIndexOfStreetNumber)) {
              _tmpStreetNumber = null;
            } else {
              _tmpStreetNumber = _cursor.getString(_cursorIndexOfStreetNumber);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpPostcode;
            if (_cursor.isNull(_cursorIndexOfPostcode)) {
              _tmpPostcode = null;
            } else {
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
            }
            final double _tmpLatitude;
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            final double _tmpLongitude;
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            final String _tmpAdminArea;
            if (_cursor.isNull(_cursorIndexOfAdminArea)) {
              _tmpAdminArea = null;
            } else {
              _tmpAdminArea = _cursor.getString(_cursorIndexOfAdminArea);
            }
            final long _tmpInserted;
            _tmpInserted = _cursor.getLong(_cursorIndexOfInserted);
            final String _tmpAddressLine1;
            if (_cursor.isNull(_cursorIndexOfAddressLine1)) {
              _tmpAddressLine1 = null;
            } else {
              _tmpAddressLine1 = _cursor.getString(_cursorIndexOfAddressLine1);
            }
            final String _tmpAddressLine2;
            if (_cursor.isNull(_cursorIndexOfAddressLine2)) {
              _tmpAddressLine2 = null;
            } else {
              _tmpAddressLine2 = _cursor.getString(_cursorIndexOfAddressLine2);
            }
            final String _tmpAddressLine3;
            if (_cursor.isNull(_cursorIndexOfAddressLine3)) {
              _tmpAddressLine3 = null;
            } else {
              _tmpAddressLine3 = _cursor.getString(_cursorIndexOfAddressLine3);
            }
            final String _tmpAddressType;
            if (_cursor.isNull(_cursorIndexOfAddressType)) {
              _tmpAddressType = null;
            } else {
              _tmpAddressType = _cursor.getString(_cursorIndexOfAddressType);
            }
            // Built from the same columns, in the same order, as in getAll.
            _result = new EntityRecentSearch(_tmpStreet,_tmpStreetNumber,_tmpCity,_tmpPostcode,_tmpLatitude,_tmpLongitude,_tmpAdminArea,_tmpInserted,_tmpAddressLine1,_tmpAddressLine2,_tmpAddressLine3,_tmpAddressType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No DAO method here needs a type converter, so the list handed to the database is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
