/*
 * Runs the local library's queries against the Room database held in __db. The constructor builds
 * three statement adapters once, each binding a LocalSong's fields to numbered placeholders in the
 * same order as its SQL column list. insert, update and deleteAll each run one adapter inside a
 * transaction that commits only if no exception escapes. The read methods acquire a pooled query,
 * run it through DBUtil and copy each cursor row into a LocalSong, ArtistGroup or AlbumGroup, and
 * they close the cursor and release the query in finally. Each method first asserts it is not
 * inside a suspending transaction.
 */
package com.brinobex.music.data.db;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalMusicDao_Impl implements LocalMusicDao {
  // The one database shared by all three adapters and every query; each method takes its
  // transaction or cursor from it.
  private final RoomDatabase __db;

  // Reused for every insert; it binds one LocalSong into the INSERT OR IGNORE statement built
  // below.
  private final EntityInsertionAdapter<LocalSong> __insertionAdapterOfLocalSong;

  // Deletes by id alone; no other field of the passed LocalSong is read.
  private final EntityDeletionOrUpdateAdapter<LocalSong> __deletionAdapterOfLocalSong;

  // Rewrites every column of the row whose id matches the LocalSong's id.
  private final EntityDeletionOrUpdateAdapter<LocalSong> __updateAdapterOfLocalSong;

  public LocalMusicDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Adapters are built once per DAO and reused by each call to insert, update or deleteAll.
    this.__insertionAdapterOfLocalSong = new EntityInsertionAdapter<LocalSong>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL rather than 0, so a new LocalSong with id 0 is
        // never stored under key 0, while id 42 is written as given; OR IGNORE skips a row that
        // breaks a constraint instead of throwing.
        return "INSERT OR IGNORE INTO `local_songs` (`id`, `filePath`, `fileName`, `title`, `artist`, `album`, `albumArtist`, `duration`, `fileSize`, `mimeType`, `coverPath`, `lyrics`, `hasKrc`, `genre`, `year`, `track`, `bitRate`, `sampleRate`, `dateAdded`, `dateModified`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LocalSong entity) {
        // Placeholder numbers follow the column list above: 1 is id, 2 filePath, through 20
        // dateModified; adding a column means shifting every later index here and in the SQL
        // together.
        statement.bindLong(1, entity.getId());
        // filePath through album are bound without a null check, unlike the optional text columns
        // that follow.
        statement.bindString(2, entity.getFilePath());
        statement.bindString(3, entity.getFileName());
        statement.bindString(4, entity.getTitle());
        statement.bindString(5, entity.getArtist());
        statement.bindString(6, entity.getAlbum());
        // Optional text columns bind SQL NULL explicitly, so a missing album artist is stored as
        // NULL, not as an empty string.
        if (entity.getAlbumArtist() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAlbumArtist());
        }
        statement.bindLong(8, entity.getDuration());
        statement.bindLong(9, entity.getFileSize());
        if (entity.getMimeType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMimeType());
        }
        if (entity.getCoverPath() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCoverPath());
        }
        if (entity.getLyrics() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLyrics());
        }
        // The boolean is stored as 1 or 0; reads turn any non-zero value back into true.
        final int _tmp13 = entity.getHasKrc() ? 1 : 0;
        statement.bindLong(13, _tmp13);
        if (entity.getGenre() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getGenre());
        }
        // Nullable Integer fields widen to long only when present; a null year stays NULL rather
        // than becoming 0.
        if (entity.getYear() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getYear());
        }
        if (entity.getTrack() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getTrack());
        }
        if (entity.getBitRate() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getBitRate());
        }
        if (entity.getSampleRate() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getSampleRate());
        }
        // Both dates are plain longs and always bound, so these columns never receive NULL from
        // here.
        statement.bindLong(19, entity.getDateAdded());
        statement.bindLong(20, entity.getDateModified());
      }
    };
    this.__deletionAdapterOfLocalSong = new EntityDeletionOrUpdateAdapter<LocalSong>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A LocalSong whose id is not in the table deletes nothing and raises no error.
        return "DELETE FROM `local_songs` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LocalSong entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfLocalSong = new EntityDeletionOrUpdateAdapter<LocalSong>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw, which leaves the surrounding transaction in
        // update() uncommitted; id is set to itself since parameter 21 repeats it.
        return "UPDATE OR ABORT `local_songs` SET `id` = ?,`filePath` = ?,`fileName` = ?,`title` = ?,`artist` = ?,`album` = ?,`albumArtist` = ?,`duration` = ?,`fileSize` = ?,`mimeType` = ?,`coverPath` = ?,`lyrics` = ?,`hasKrc` = ?,`genre` = ?,`year` = ?,`track` = ?,`bitRate` = ?,`sampleRate` = ?,`dateAdded` = ?,`dateModified` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final LocalSong entity) {
        // Parameters 1 to 20 mirror the insert binding; only the trailing WHERE id at 21 is extra.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getFilePath());
        statement.bindString(3, entity.getFileName());
        statement.bindString(4, entity.getTitle());
        statement.bindString(5, entity.getArtist());
        statement.bindString(6, entity.getAlbum());
        if (entity.getAlbumArtist() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getAlbumArtist());
        }
        statement.bindLong(8, entity.getDuration());
        statement.bindLong(9, entity.getFileSize());
        if (entity.getMimeType() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMimeType());
        }
        if (entity.getCoverPath() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getCoverPath());
        }
        if (entity.getLyrics() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLyrics());
        }
        final int _tmp13 = entity.getHasKrc() ? 1 : 0;
        statement.bindLong(13, _tmp13);
        if (entity.getGenre() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getGenre());
        }
        if (entity.getYear() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, entity.getYear());
        }
        if (entity.getTrack() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getTrack());
        }
        if (entity.getBitRate() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getBitRate());
        }
        if (entity.getSampleRate() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getSampleRate());
        }
        statement.bindLong(19, entity.getDateAdded());
        statement.bindLong(20, entity.getDateModified());
        // The WHERE id comes from the same getter as parameter 1, so update can never move a row
        // to another key.
        statement.bindLong(21, entity.getId());
      }
    };
  }

  @Override
  public long insert(final LocalSong song) {
    // Room's guard that throws when this blocking call is made from a coroutine inside a
    // suspending transaction, instead of letting it run outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when OR IGNORE skipped the row, for example on a conflicting
      // key.
      final long _result = __insertionAdapterOfLocalSong.insertAndReturnId(song);
      // Marking success before endTransaction commits; if the insert throws, this line is skipped
      // and the finally block rolls the transaction back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final List<LocalSong> songs) {
    // Like insert, refuses to run inside a suspending transaction before opening its own.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one DELETE per song inside this single transaction, so either every listed song is
      // removed or, on an exception, none; an empty list runs no statement.
      __deletionAdapterOfLocalSong.handleMultiple(songs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LocalSong song) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of changed rows is dropped, so updating a song whose id is missing from the
      // table silently changes nothing.
      __updateAdapterOfLocalSong.handle(song);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LocalSong> getAll() {
    // Must stay the same query as the @Query text on the interface; NOCASE puts 'apple' before
    // 'Banana', which plain binary order would reverse.
    final String _sql = "SELECT * FROM local_songs ORDER BY title COLLATE NOCASE";
    // Takes a statement from Room's pool sized for zero arguments; it is handed back by release()
    // in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor uncopied and null passes no cancellation signal, so the query cannot
    // be cancelled midway.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws here
      // rather than reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
      final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
      final int _cursorIndexOfAlbumArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "albumArtist");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
      final int _cursorIndexOfLyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics");
      final int _cursorIndexOfHasKrc = CursorUtil.getColumnIndexOrThrow(_cursor, "hasKrc");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
      final int _cursorIndexOfBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitRate");
      final int _cursorIndexOfSampleRate = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleRate");
      final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
      final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<LocalSong> _result = new ArrayList<LocalSong>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LocalSong _item;
        // Required columns are read directly, with no null check.
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final String _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
        final String _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
        final String _tmpAlbumArtist;
        if (_cursor.isNull(_cursorIndexOfAlbumArtist)) {
          _tmpAlbumArtist = null;
        } else {
          _tmpAlbumArtist = _cursor.getString(_cursorIndexOfAlbumArtist);
        }
        final long _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final String _tmpCoverPath;
        if (_cursor.isNull(_cursorIndexOfCoverPath)) {
          _tmpCoverPath = null;
        } else {
          _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        }
        final String _tmpLyrics;
        if (_cursor.isNull(_cursorIndexOfLyrics)) {
          _tmpLyrics = null;
        } else {
          _tmpLyrics = _cursor.getString(_cursorIndexOfLyrics);
        }
        final boolean _tmpHasKrc;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasKrc);
        // Any non-zero stored value counts as true, not only 1.
        _tmpHasKrc = _tmp != 0;
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        final Integer _tmpYear;
        // isNull is checked first so an unknown year comes back as null instead of whatever number
        // getInt yields for NULL.
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        }
        final Integer _tmpTrack;
        if (_cursor.isNull(_cursorIndexOfTrack)) {
          _tmpTrack = null;
        } else {
          _tmpTrack = _cursor.getInt(_cursorIndexOfTrack);
        }
        final Integer _tmpBitRate;
        if (_cursor.isNull(_cursorIndexOfBitRate)) {
          _tmpBitRate = null;
        } else {
          _tmpBitRate = _cursor.getInt(_cursorIndexOfBitRate);
        }
        final Integer _tmpSampleRate;
        if (_cursor.isNull(_cursorIndexOfSampleRate)) {
          _tmpSampleRate = null;
        } else {
          _tmpSampleRate = _cursor.getInt(_cursorIndexOfSampleRate);
        }
        final long _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
        final long _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
        // Arguments follow LocalSong's constructor order; title, artist and album share a type, so
        // a swap here would compile but misplace data.
        _item = new LocalSong(_tmpId, _tmpFilePath, _tmpFileName, _tmpTitle, _tmpArtist, _tmpAlbum, _tmpAlbumArtist, _tmpDuration, _tmpFileSize, _tmpMimeType, _tmpCoverPath, _tmpLyrics, _tmpHasKrc, _tmpGenre, _tmpYear, _tmpTrack, _tmpBitRate, _tmpSampleRate, _tmpDateAdded, _tmpDateModified);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws, closing the cursor and returning the statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LocalSong getByPath(final String path) {
    // LIMIT 1 stops at the first match; if several rows shared a path, which one comes back is not
    // fixed by this query.
    final String _sql = "SELECT * FROM local_songs WHERE filePath = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The path is bound as a parameter, never spliced into the SQL, so quotes in a file name need
    // no escaping.
    _statement.bindString(_argIndex, path);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "artist");
      final int _cursorIndexOfAlbum = CursorUtil.getColumnIndexOrThrow(_cursor, "album");
      final int _cursorIndexOfAlbumArtist = CursorUtil.getColumnIndexOrThrow(_cursor, "albumArtist");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fileSize");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
      final int _cursorIndexOfLyrics = CursorUtil.getColumnIndexOrThrow(_cursor, "lyrics");
      final int _cursorIndexOfHasKrc = CursorUtil.getColumnIndexOrThrow(_cursor, "hasKrc");
      final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(_cursor, "genre");
      final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
      final int _cursorIndexOfTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "track");
      final int _cursorIndexOfBitRate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitRate");
      final int _cursorIndexOfSampleRate = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleRate");
      final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "dateAdded");
      final int _cursorIndexOfDateModified = CursorUtil.getColumnIndexOrThrow(_cursor, "dateModified");
      final LocalSong _result;
      // No matching row leaves moveToFirst false, and the method returns null.
      if (_cursor.moveToFirst()) {
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final String _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final String _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
        final String _tmpAlbum = _cursor.getString(_cursorIndexOfAlbum);
        final String _tmpAlbumArtist;
        if (_cursor.isNull(_cursorIndexOfAlbumArtist)) {
          _tmpAlbumArtist = null;
        } else {
          _tmpAlbumArtist = _cursor.getString(_cursorIndexOfAlbumArtist);
        }
        final long _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
        final long _tmpFileSize = _cursor.getLong(_cursorIndexOfFileSize);
        final String _tmpMimeType;
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _tmpMimeType = null;
        } else {
          _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final String _tmpCoverPath;
        if (_cursor.isNull(_cursorIndexOfCoverPath)) {
          _tmpCoverPath = null;
        } else {
          _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
        }
        final String _tmpLyrics;
        if (_cursor.isNull(_cursorIndexOfLyrics)) {
          _tmpLyrics = null;
        } else {
          _tmpLyrics = _cursor.getString(_cursorIndexOfLyrics);
        }
        final boolean _tmpHasKrc;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfHasKrc);
        _tmpHasKrc = _tmp != 0;
        final String _tmpGenre;
        if (_cursor.isNull(_cursorIndexOfGenre)) {
          _tmpGenre = null;
        } else {
          _tmpGenre = _cursor.getString(_cursorIndexOfGenre);
        }
        final Integer _tmpYear;
        if (_cursor.isNull(_cursorIndexOfYear)) {
          _tmpYear = null;
        } else {
          _tmpYear = _cursor.getInt(_cursorIndexOfYear);
        }
        final Integer _tmpTrack;
        if (_cursor.isNull(_cursorIndexOfTrack)) {
          _tmpTrack = null;
        } else {
          _tmpTrack = _cursor.getInt(_cursorIndexOfTrack);
        }
        final Integer _tmpBitRate;
        if (_cursor.isNull(_cursorIndexOfBitRate)) {
          _tmpBitRate = null;
        } else {
          _tmpBitRate = _cursor.getInt(_cursorIndexOfBitRate);
        }
        final Integer _tmpSampleRate;
        if (_cursor.isNull(_cursorIndexOfSampleRate)) {
          _tmpSampleRate = null;
        } else {
          _tmpSampleRate = _cursor.getInt(_cursorIndexOfSampleRate);
        }
        final long _tmpDateAdded = _cursor.getLong(_cursorIndexOfDateAdded);
        final long _tmpDateModified = _cursor.getLong(_cursorIndexOfDateModified);
        _result = new LocalSong(_tmpId, _tmpFilePath, _tmpFileName, _tmpTitle, _tmpArtist, _tmpAlbum, _tmpAlbumArtist, _tmpDuration, _tmpFileSize, _tmpMimeType, _tmpCoverPath, _tmpLyrics, _tmpHasKrc, _tmpGenre, _tmpYear, _tmpTrack, _tmpBitRate, _tmpSampleRate, _tmpDateAdded, _tmpDateModified);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ArtistGroup> getArtists() {
    // Each distinct artist string forms one row: an artist with 3 songs spread over 2 albums gives
    // songCount 3 and albumCount 2.
    final String _sql = "SELECT artist AS name, COUNT(*) AS songCount, COUNT(DISTINCT album) AS albumCount FROM local_songs GROUP BY artist ORDER BY artist COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Fixed positions 0 to 2 rely on the SELECT listing name, songCount, albumCount in that
      // order; reordering the SELECT breaks this mapping.
      final int _cursorIndexOfName = 0;
      final int _cursorIndexOfSongCount = 1;
      final int _cursorIndexOfAlbumCount = 2;
      // A library with no songs gives an empty list.
      final List<ArtistGroup> _result = new ArrayList<ArtistGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ArtistGroup _item;
        final String _tmpName;
        // GROUP BY artist makes each name appear once, in case-insensitive order.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpSongCount;
        _tmpSongCount = _cursor.getInt(_cursorIndexOfSongCount);
        final int _tmpAlbumCount;
        _tmpAlbumCount = _cursor.getInt(_cursorIndexOfAlbumCount);
        _item = new ArtistGroup(_tmpName, _tmpSongCount, _tmpAlbumCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AlbumGroup> getAlbums() {
    // Songs group by album title only: 5 songs of 'Hits' by Zed and 3 of 'Hits' by Amy become one
    // group, artist Amy, songCount 8.
    final String _sql = "SELECT album AS name, MIN(artist) AS artist, COUNT(*) AS songCount FROM local_songs GROUP BY album ORDER BY album COLLATE NOCASE";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions mirror the SELECT order name, artist, songCount.
      final int _cursorIndexOfName = 0;
      final int _cursorIndexOfArtist = 1;
      final int _cursorIndexOfSongCount = 2;
      final List<AlbumGroup> _result = new ArrayList<AlbumGroup>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AlbumGroup _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpArtist;
        // The artist is the MIN over the group, so it is one real artist of that album, not a
        // list.
        _tmpArtist = _cursor.getString(_cursorIndexOfArtist);
        final int _tmpSongCount;
        _tmpSongCount = _cursor.getInt(_cursorIndexOfSongCount);
        _item = new AlbumGroup(_tmpName, _tmpArtist, _tmpSongCount);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to a string, number or boolean directly, so no type converter
  // is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
