/*
 * Keeps rows of three text values in one SQLite table, which is created on first open and dropped
 * and rebuilt when the version number rises. Callers add rows with add and remove them by their
 * food value with deleteRowByTitle.
 */
package dorvinor.lmdo.movfd.dorvinor.favorite;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class SQLiteDatabaseHandler extends SQLiteOpenHelper{

  private static final String DATABASE_NAME = "Languages";
  private static final String TABLE_Languages = "Languages";
  private static final int DATABASE_VERSION = 1;

  public SQLiteDatabaseHandler(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // Only clss is NOT NULL, so an add with a null clss is rejected, and insert then returns -1
    // instead of throwing.
    db.execSQL("CREATE TABLE " + TABLE_Languages + "(clss TEXT NOT NULL ,type TEXT,food TEXT)");
  }

  public void deleteRowByTitle(String food) {
    SQLiteDatabase db = getWritableDatabase();
    // Every row whose food matches is removed, so duplicates all go at once.
    db.delete(TABLE_Languages,
            "food=?", new String[]{String.valueOf(food)});
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Any version change discards all stored rows before the table is recreated.
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_Languages);
    onCreate(db);
  }

  public void add(String clss,String type,String food){
    SQLiteDatabase db = this.getWritableDatabase();
    ContentValues values = new ContentValues();
    values.put("clss",clss);
    values.put("type",type);
    values.put("food",food);
    db.insert(TABLE_Languages,null,values);
    Log.d("insert",""+values);
    db.close();
  }

}
