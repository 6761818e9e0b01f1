/*
 * Stores translation history in a local SQLite table named translator, one row per source and
 * target text pair. openDatabase must be called first: it builds the helper, which creates the
 * table on first use, and caches a writable handle. Until then database is null, and
 * insertTranslation, which writes through that handle, throws. Each row is stamped with the
 * current local time and a favourite flag of "0".
 */
package app.translate;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TranslationDatabase {
    public Context context;
    public SQLiteDatabase database;
    public TranslationDbHelper helper;

    /**
     * The cursorFactory argument is ignored, and null is always passed to the superclass.
     */
    public class TranslationDbHelper extends SQLiteOpenHelper {
        public TranslationDbHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
            super(context, name, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase database) {
            // UNIQUE(strlang1, strlang2) makes the text pair the identity of a row, and the
            // replace-on-conflict insert depends on this.
            database.execSQL("create table translator (_id integer primary key autoincrement, strlang1 text not null , strlang2 text not null , taglang1 text not null, taglang2 text not null , speaklang1 text not null, speaklang2 text not null, created_at text not null, fav text not null,UNIQUE ( strlang1, strlang2));");
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        }
    }

    public TranslationDatabase(Context context) {
        this.context = context;
    }

    public void insertTranslation(String sourceText, String targetText, String sourceLanguage, String targetLanguage,
            String sourceCode, String targetCode) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("strlang1", sourceText);
        contentValues.put("strlang2", targetText);
        contentValues.put("taglang1", sourceLanguage);
        contentValues.put("taglang2", targetLanguage);
        contentValues.put("speaklang1", sourceCode);
        contentValues.put("speaklang2", targetCode);
        // The timestamp uses the device's default locale and time zone.
        contentValues.put("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
        contentValues.put("fav", "0");
        // Repeating a pair deletes the old row and inserts a new one, with a fresh _id, the
        // current created_at and fav reset to "0".
        this.database.insertWithOnConflict("translator", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void openDatabase() throws SQLException {
        // Opens the file MY_DATABASE at schema version 2. onCreate runs only when that database
        // does not exist yet.
        TranslationDbHelper translationDbHelper = new TranslationDbHelper(this.context, "MY_DATABASE", null, 2);
        this.helper = translationDbHelper;
        this.database = translationDbHelper.getWritableDatabase();
    }
}
