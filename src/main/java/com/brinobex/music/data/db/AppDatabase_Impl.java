/*
 * Defines the concrete database for the local song library: it creates the single local_songs
 * table with its three indices, checks that an existing table still matches that shape, and hands
 * out the DAO. createOpenHelper wires a callback whose hooks run table creation, pre-migration
 * trigger cleanup and schema validation against the live SQLite catalog, and wraps it in a
 * framework helper bound to the configured name. onOpen stores the opened database and starts
 * invalidation tracking, which createInvalidationTracker limits to local_songs. clearAllTables and
 * localMusicDao work through state kept by the base class, such as the open helper and the
 * transaction methods.
 */
package com.brinobex.music.data.db;

import android.content.Context;
import android.database.Cursor;

import app.animation.Builders;
import app.animation.CallbackHelper;
import app.animation.Closeables;
import app.animation.ColumnInfo;
import app.animation.ColumnMap;
import androidx.room.DatabaseConfiguration;
import app.animation.DelegatingOpenHelper;
import app.animation.EmptyMap;
import app.animation.Equality;
import app.animation.ForeignKeyColumn;
import app.animation.ForeignKeyInfo;
import app.animation.FrameworkOpenHelper;
import app.animation.IndexInfo;
import androidx.room.InvalidationTracker;
import app.animation.Iterables;
import kotlin.collections.builders.ListBuilder;
import app.animation.OpenCallback;
import app.animation.OpenHelper;
import kotlin.collections.builders.SetBuilder;
import app.animation.Strings;
import app.animation.SupportDatabase;
import app.animation.TableInfo;
import app.animation.ValidationResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Created lazily by localMusicDao; volatile so a thread reading it outside the lock sees a fully
  // built instance, not a half-published one.
  private volatile LocalMusicDao _localMusicDao;

  @Override
  public OpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The anonymous callback holds every schema hook; the literal passed after it is the same one
    // createAllTables writes into room_master_table.
    final DelegatingOpenHelper _openHelper = new DelegatingOpenHelper(configuration, new OpenCallback(1) {
      @Override
      public void createAllTables(SupportDatabase db) {
        // Column types and nullability here must stay in step with the expectations built in
        // onValidateSchema, since validation compares the live table against those.
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_songs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filePath` TEXT NOT NULL, `fileName` TEXT NOT NULL, `title` TEXT NOT NULL, `artist` TEXT NOT NULL, `album` TEXT NOT NULL, `albumArtist` TEXT, `duration` INTEGER NOT NULL, `fileSize` INTEGER NOT NULL, `mimeType` TEXT, `coverPath` TEXT, `lyrics` TEXT, `hasKrc` INTEGER NOT NULL, `genre` TEXT, `year` INTEGER, `track` INTEGER, `bitRate` INTEGER, `sampleRate` INTEGER, `dateAdded` INTEGER NOT NULL, `dateModified` INTEGER NOT NULL)");
        // The unique index on filePath means a second row with an already stored path is rejected
        // or resolved by whatever conflict rule the insert uses.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_local_songs_filePath` ON `local_songs` (`filePath`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_local_songs_artist` ON `local_songs` (`artist`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_local_songs_album` ON `local_songs` (`album`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row with id 42, overwriting it instead of adding a
        // duplicate if this runs again.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a037802df581c039ef134ad739a6e3e0')");
      }

      @Override
      public void dropAllTables(SupportDatabase db) {
        // Only local_songs is dropped; room_master_table is left in place.
        db.execSQL("DROP TABLE IF EXISTS `local_songs`");
        List _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          Iterator _iterator = _callbacks.iterator();
          if (_iterator.hasNext()) {
            CallbackHelper.cast(_iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void onCreate(SupportDatabase db) {
        List _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          Iterator _iterator = _callbacks.iterator();
          if (_iterator.hasNext()) {
            CallbackHelper.cast(_iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void onOpen(SupportDatabase db) {
        // The database is stored and the tracker initialised before any registered callback is
        // reached.
        AppDatabase_Impl.this.mDatabase = db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
        List _callbacks = AppDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          Iterator _iterator = _callbacks.iterator();
          if (_iterator.hasNext()) {
            CallbackHelper.cast(_iterator.next());
            throw null;
          }
        }
      }

      @Override
      public void onPreMigrate(SupportDatabase db) {
        // Drop leftover FTS content sync triggers before migrating.
        final ListBuilder _triggers = new ListBuilder();
        // Names are gathered into a list and the cursor released first, so no DROP TRIGGER runs
        // while the query over sqlite_master is still being read.
        final Cursor _cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggers.add(_cursor.getString(0));
          }
        } catch (Throwable t) {
          // On failure the cursor goes to closeFinally together with the error, which is then
          // rethrown; the normal path calls it with null afterwards.
          Closeables.closeFinally(_cursor, t);
          throw t;
        }
        Closeables.closeFinally(_cursor, null);
        final ListIterator _iterator = Builders.buildList(_triggers).listIterator(0);
        final ListIterator _triggerIterator = _iterator;
        while (_triggerIterator.hasNext()) {
          final String _trigger = (String) _triggerIterator.next();
          // Only triggers whose names begin with the sync prefix are dropped, e.g.
          // room_fts_content_sync_x_BEFORE_UPDATE goes while my_trigger stays; IF EXISTS keeps an
          // already removed name from failing.
          if (Strings.startsWith(_trigger, "room_fts_content_sync_", false)) {
            db.execSQL("DROP TRIGGER IF EXISTS ".concat(_trigger));
          }
        }
      }

      @Override
      public void onPostMigrate(SupportDatabase db) {
      }

      @Override
      public ValidationResult onValidateSchema(SupportDatabase db) {
        final HashMap<String, ColumnInfo> _columnsLocalSongs = new HashMap<String, ColumnInfo>(20);
        _columnsLocalSongs.put("id", new ColumnInfo(1, "id", "INTEGER", null, true, 1));
        _columnsLocalSongs.put("filePath", new ColumnInfo(0, "filePath", "TEXT", null, true, 1));
        _columnsLocalSongs.put("fileName", new ColumnInfo(0, "fileName", "TEXT", null, true, 1));
        _columnsLocalSongs.put("title", new ColumnInfo(0, "title", "TEXT", null, true, 1));
        _columnsLocalSongs.put("artist", new ColumnInfo(0, "artist", "TEXT", null, true, 1));
        _columnsLocalSongs.put("album", new ColumnInfo(0, "album", "TEXT", null, true, 1));
        _columnsLocalSongs.put("albumArtist", new ColumnInfo(0, "albumArtist", "TEXT", null, false, 1));
        _columnsLocalSongs.put("duration", new ColumnInfo(0, "duration", "INTEGER", null, true, 1));
        _columnsLocalSongs.put("fileSize", new ColumnInfo(0, "fileSize", "INTEGER", null, true, 1));
        _columnsLocalSongs.put("mimeType", new ColumnInfo(0, "mimeType", "TEXT", null, false, 1));
        _columnsLocalSongs.put("coverPath", new ColumnInfo(0, "coverPath", "TEXT", null, false, 1));
        _columnsLocalSongs.put("lyrics", new ColumnInfo(0, "lyrics", "TEXT", null, false, 1));
        _columnsLocalSongs.put("hasKrc", new ColumnInfo(0, "hasKrc", "INTEGER", null, true, 1));
        _columnsLocalSongs.put("genre", new ColumnInfo(0, "genre", "TEXT", null, false, 1));
        _columnsLocalSongs.put("year", new ColumnInfo(0, "year", "INTEGER", null, false, 1));
        _columnsLocalSongs.put("track", new ColumnInfo(0, "track", "INTEGER", null, false, 1));
        _columnsLocalSongs.put("bitRate", new ColumnInfo(0, "bitRate", "INTEGER", null, false, 1));
        _columnsLocalSongs.put("sampleRate", new ColumnInfo(0, "sampleRate", "INTEGER", null, false, 1));
        _columnsLocalSongs.put("dateAdded", new ColumnInfo(0, "dateAdded", "INTEGER", null, true, 1));
        _columnsLocalSongs.put("dateModified", new ColumnInfo(0, "dateModified", "INTEGER", null, true, 1));
        // The expected foreign-key set is empty because the table declares none.
        final HashSet<ForeignKeyInfo> _foreignKeysLocalSongs = new HashSet<ForeignKeyInfo>(0);
        final HashSet<IndexInfo> _indicesLocalSongs = new HashSet<IndexInfo>(3);
        // Each index covers one ascending column; only the filePath index is unique, matching the
        // CREATE statements.
        _indicesLocalSongs.add(new IndexInfo("index_local_songs_filePath", true, Arrays.asList("filePath"), Arrays.asList("ASC")));
        _indicesLocalSongs.add(new IndexInfo("index_local_songs_artist", false, Arrays.asList("artist"), Arrays.asList("ASC")));
        _indicesLocalSongs.add(new IndexInfo("index_local_songs_album", false, Arrays.asList("album"), Arrays.asList("ASC")));
        final TableInfo _infoLocalSongs = new TableInfo(_columnsLocalSongs, _foreignKeysLocalSongs, _indicesLocalSongs);

        // Read the existing table's columns.
        final Cursor _columnsCursor = db.query("PRAGMA table_info(`local_songs`)");
        final Map _existingColumns;
        try {
          // A cursor that reports no columns yields an empty map instead of looking up result
          // columns that are absent.
          if (_columnsCursor.getColumnCount() <= 0) {
            _existingColumns = EmptyMap.INSTANCE;
          } else {
            final int _cursorIndexOfName = _columnsCursor.getColumnIndex("name");
            final int _cursorIndexOfType = _columnsCursor.getColumnIndex("type");
            final int _cursorIndexOfNotNull = _columnsCursor.getColumnIndex("notnull");
            final int _cursorIndexOfPk = _columnsCursor.getColumnIndex("pk");
            final int _cursorIndexOfDefaultValue = _columnsCursor.getColumnIndex("dflt_value");
            final ColumnMap _columnMap = new ColumnMap();
            while (_columnsCursor.moveToNext()) {
              final String _name = _columnsCursor.getString(_cursorIndexOfName);
              final String _type = _columnsCursor.getString(_cursorIndexOfType);
              final boolean _notNull = _columnsCursor.getInt(_cursorIndexOfNotNull) != 0;
              final int _primaryKeyPosition = _columnsCursor.getInt(_cursorIndexOfPk);
              final String _defaultValue = _columnsCursor.getString(_cursorIndexOfDefaultValue);
              _columnMap.put(_name, new ColumnInfo(_primaryKeyPosition, _name, _type, _defaultValue, _notNull, 2));
            }
            // The map is frozen after filling, and an empty result is swapped for the shared EMPTY
            // map.
            _columnMap.checkIsMutable();
            _columnMap.isReadOnly = true;
            _existingColumns = _columnMap.size > 0 ? _columnMap : ColumnMap.EMPTY;
          }
        } catch (Throwable t) {
          Closeables.closeFinally(_columnsCursor, t);
          throw t;
        }
        Closeables.closeFinally(_columnsCursor, null);

        // Read the existing table's foreign keys.
        final Cursor _foreignKeysCursor = db.query("PRAGMA foreign_key_list(`local_songs`)");
        final SetBuilder _existingForeignKeys;
        try {
          final int _cursorIndexOfId = _foreignKeysCursor.getColumnIndex("id");
          final int _cursorIndexOfSeq = _foreignKeysCursor.getColumnIndex("seq");
          final int _cursorIndexOfTable = _foreignKeysCursor.getColumnIndex("table");
          final int _cursorIndexOfOnDelete = _foreignKeysCursor.getColumnIndex("on_delete");
          final int _cursorIndexOfOnUpdate = _foreignKeysCursor.getColumnIndex("on_update");
          final int _cursorIndexOfFrom = _foreignKeysCursor.getColumnIndex("from");
          final int _cursorIndexOfTo = _foreignKeysCursor.getColumnIndex("to");
          final ListBuilder _mappingsBuilder = new ListBuilder();
          while (_foreignKeysCursor.moveToNext()) {
            _mappingsBuilder.add(new ForeignKeyColumn(_foreignKeysCursor.getInt(_cursorIndexOfId),
                _foreignKeysCursor.getInt(_cursorIndexOfSeq), _foreignKeysCursor.getString(_cursorIndexOfFrom),
                _foreignKeysCursor.getString(_cursorIndexOfTo)));
          }
          final Iterable _mappings = Iterables.sorted(Builders.buildList(_mappingsBuilder));
          // Rewinds the cursor so the second pass reads the same rows again, this time building
          // one entry per key.
          _foreignKeysCursor.moveToPosition(-1);
          final SetBuilder _foreignKeysBuilder = new SetBuilder();
          while (_foreignKeysCursor.moveToNext()) {
            // Only the seq 0 row of a key starts an entry, so a two-column key with id 3, reported
            // as rows seq 0 and seq 1, yields one ForeignKeyInfo whose from and to lists each hold
            // two names, taken from the sorted mappings.
            if (_foreignKeysCursor.getInt(_cursorIndexOfSeq) != 0) {
              continue;
            }
            final int _id = _foreignKeysCursor.getInt(_cursorIndexOfId);
            final ArrayList _fromColumns = new ArrayList<>();
            final ArrayList _toColumns = new ArrayList<>();
            final ArrayList _matching = new ArrayList<>();
            for (Object _mapping : _mappings) {
              if (((ForeignKeyColumn) _mapping).id == _id) {
                _matching.add(_mapping);
              }
            }
            for (Object _mapping : _matching) {
              _fromColumns.add(((ForeignKeyColumn) _mapping).from);
              _toColumns.add(((ForeignKeyColumn) _mapping).to);
            }
            _foreignKeysBuilder.add(new ForeignKeyInfo(_foreignKeysCursor.getString(_cursorIndexOfTable),
                _foreignKeysCursor.getString(_cursorIndexOfOnDelete),
                _foreignKeysCursor.getString(_cursorIndexOfOnUpdate), _fromColumns, _toColumns));
          }
          _existingForeignKeys = Builders.buildSet(_foreignKeysBuilder);
        } catch (Throwable t) {
          Closeables.closeFinally(_foreignKeysCursor, t);
          throw t;
        }
        Closeables.closeFinally(_foreignKeysCursor, null);

        // Read the existing table's indices; null if any of them cannot be read.
        final Cursor _indicesCursor = db.query("PRAGMA index_list(`local_songs`)");
        final SetBuilder _existingIndices;
        try {
          final int _cursorIndexOfName = _indicesCursor.getColumnIndex("name");
          final int _cursorIndexOfOrigin = _indicesCursor.getColumnIndex("origin");
          final int _cursorIndexOfUnique = _indicesCursor.getColumnIndex("unique");
          // A missing result column gives null instead of an empty set, so an unreadable listing
          // stays distinct from a table with no indices.
          if (_cursorIndexOfName == -1 || _cursorIndexOfOrigin == -1 || _cursorIndexOfUnique == -1) {
            _existingIndices = null;
          } else {
            final SetBuilder _indicesBuilder = new SetBuilder();
            boolean _complete = true;
            while (_indicesCursor.moveToNext()) {
              // Only origin c indices, those made by CREATE INDEX, are compared; ones SQLite
              // builds for UNIQUE or PRIMARY KEY constraints are skipped.
              if (!Equality.areEqual("c", _indicesCursor.getString(_cursorIndexOfOrigin))) {
                continue;
              }
              final String _indexName = _indicesCursor.getString(_cursorIndexOfName);
              final boolean _unique = _indicesCursor.getInt(_cursorIndexOfUnique) == 1;
              // Each index name is wrapped in backticks and queried separately for its column
              // list.
              final Cursor _indexInfoCursor = db.query("PRAGMA index_xinfo(`" + _indexName + "`)");
              IndexInfo _index;
              try {
                final int _cursorIndexOfSeqno = _indexInfoCursor.getColumnIndex("seqno");
                final int _cursorIndexOfCid = _indexInfoCursor.getColumnIndex("cid");
                final int _cursorIndexOfColumnName = _indexInfoCursor.getColumnIndex("name");
                final int _cursorIndexOfDesc = _indexInfoCursor.getColumnIndex("desc");
                if (_cursorIndexOfSeqno == -1 || _cursorIndexOfCid == -1 || _cursorIndexOfColumnName == -1
                    || _cursorIndexOfDesc == -1) {
                  _index = null;
                } else {
                  // TreeMaps keyed by seqno return columns and sort orders in index-key order,
                  // whatever order the rows arrive in.
                  final TreeMap<Integer, String> _columnsBySeqno = new TreeMap<>();
                  final TreeMap<Integer, String> _ordersBySeqno = new TreeMap<>();
                  while (_indexInfoCursor.moveToNext()) {
                    // A negative cid marks the rowid or an expression rather than a table column;
                    // for index_local_songs_artist the rows seqno 0 artist and seqno 1 rowid leave
                    // just [artist].
                    if (_indexInfoCursor.getInt(_cursorIndexOfCid) < 0) {
                      continue;
                    }
                    final int _seqno = _indexInfoCursor.getInt(_cursorIndexOfSeqno);
                    final String _columnName = _indexInfoCursor.getString(_cursorIndexOfColumnName);
                    final String _order;
                    // desc above zero marks a descending column; anything else counts as ASC,
                    // matching the expected IndexInfo entries.
                    if (_indexInfoCursor.getInt(_cursorIndexOfDesc) > 0) {
                      _order = "DESC";
                    } else {
                      _order = "ASC";
                    }
                    _columnsBySeqno.put(_seqno, _columnName);
                    _ordersBySeqno.put(_seqno, _order);
                  }
                  final List _columns = Iterables.toList(_columnsBySeqno.values());
                  final List _orders = Iterables.toList(_ordersBySeqno.values());
                  _index = new IndexInfo(_indexName, _unique, _columns, _orders);
                }
              } catch (Throwable t) {
                Closeables.closeFinally(_indexInfoCursor, t);
                throw t;
              }
              Closeables.closeFinally(_indexInfoCursor, null);
              // One unreadable index stops the scan and turns the whole set into null rather than
              // a partial set.
              if (_index == null) {
                _complete = false;
                break;
              }
              _indicesBuilder.add(_index);
            }
            _existingIndices = _complete ? Builders.buildSet(_indicesBuilder) : null;
          }
        } catch (Throwable t) {
          Closeables.closeFinally(_indicesCursor, t);
          throw t;
        }
        Closeables.closeFinally(_indicesCursor, null);

        final TableInfo _existingLocalSongs = new TableInfo(_existingColumns, _existingForeignKeys, _existingIndices);
        // On a mismatch the result carries false plus a message showing both shapes; a match
        // returns true with no message.
        if (!_infoLocalSongs.equals(_existingLocalSongs)) {
          return new ValidationResult("local_songs(com.brinobex.music.data.db.LocalSong).\n"
                  + " Expected:\n" + _infoLocalSongs + "\n"
                  + " Found:\n" + _existingLocalSongs, false);
        }
        return new ValidationResult(null, true);
      }
    }, "a037802df581c039ef134ad739a6e3e0");
    final Context _context = configuration.context;
    // The framework helper takes the configured context and name, with the delegating helper
    // supplying the callback.
    return new FrameworkOpenHelper(_context, configuration.name, _openHelper);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views exist, so only local_songs is observed for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "local_songs");
  }

  @Override
  public void clearAllTables() {
    // The thread check runs before the database is opened or a transaction begins.
    super.assertNotMainThread();
    // The cast relies on createOpenHelper having returned a FrameworkOpenHelper.
    final SupportDatabase _db = ((FrameworkOpenHelper) super.getOpenHelper()).getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `local_songs`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended whether or not the DELETE succeeded.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer one is still open,
      // e.g. when clearAllTables was itself called within a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the converter classes its implementation reports it needs.
    _typeConvertersMap.put(LocalMusicDao.class, LocalMusicDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are declared, so a fresh empty set is returned.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    // No auto migrations exist, so the list is always empty regardless of the specs passed in.
    final List<Object> _autoMigrations = new ArrayList<Object>();
    return _autoMigrations;
  }

  @Override
  public LocalMusicDao localMusicDao() {
    // Double-checked locking: the unlocked read serves the common case, and the second check
    // inside the lock keeps two racing threads from each creating a DAO, so one instance serves
    // this database.
    if (_localMusicDao != null) {
      return _localMusicDao;
    } else {
      synchronized(this) {
        if(_localMusicDao == null) {
          _localMusicDao = new LocalMusicDao_Impl(this);
        }
        return _localMusicDao;
      }
    }
  }
}
