/*
 * Owns the app's SQLite database of content rows and categories and provides the queries the
 * screens call. onCreate builds two tables, CONTENT (id, name, isBookmark, cat_id) and CATEGORY,
 * and onUpgrade drops and rebuilds both whenever DATABASE_VERSION rises. Insert helpers use a
 * database the caller has already opened, while each reader opens its own connection and closes it
 * before returning. Bookmarks are kept as the text '1' or '0' in isBookmark. updatedBookmark reads
 * the current value and passes the flipped state to updateBookmark, which writes it.
 */
package com.torlavo.sadshayari;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class SQLiteDatabaseHandler extends SQLiteOpenHelper {
    /**
     * Raising this makes onUpgrade drop both tables, which loses every stored row and bookmark.
     */
    private static final int DATABASE_VERSION = 11;
    private static final String DATABASE_NAME = "Sad_ShayariDB";
    private static final String TABLE_NAME_CONTENT = "CONTENT";
    private static final String TABLE_NAME_CATEGORY = "CATEGORY";
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "name";
    private static final String KEY_ISBOOKMARK = "isBookmark";
    private static final String KEY_ID_CAT = "cat_id";
    private static final String KEY_ID_CATEGORY = "category_id";
    private static final String KEY_IMAGE_ID_CATEGORY = "category_image_id";
    private static final String KEY_NAME_CATEGORY = "category_name";
    private static final String KEY_DATA_COUNT_CATEGORY = "category_data_count";
    /**
     * Projection for single-row queries. Readers take cursor indexes 0, 1 and 2 as id, name and
     * isBookmark, which also matches the first three table columns returned by SELECT *.
     */
    private static final String[] COLUMNS ={KEY_ID,KEY_NAME,KEY_ISBOOKMARK};

    private SQLiteDatabaseHandler db;


    public SQLiteDatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Every column except id is TEXT, so bookmark flags and category ids are stored and
        // compared as strings.
        String CREATE_TABLE="CREATE TABLE "+TABLE_NAME_CONTENT+"("+KEY_ID+" INTEGER PRIMARY KEY," +
                KEY_NAME+ " TEXT," +
                KEY_ISBOOKMARK + " TEXT," +
                KEY_ID_CAT + " TEXT)";
        db.execSQL(CREATE_TABLE);
        String Create_TABLE_CATEGORY="CREATE TABLE "+TABLE_NAME_CATEGORY+"("+
                KEY_ID_CATEGORY+" INTEGER PRIMARY KEY,"+
                KEY_IMAGE_ID_CATEGORY+" TEXT,"+
                KEY_NAME_CATEGORY+" TEXT,"+
                KEY_DATA_COUNT_CATEGORY+" TEXT)";
        db.execSQL(Create_TABLE_CATEGORY);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_CONTENT);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_CATEGORY);
        // Recreates the empty tables after the drops; any content must be inserted again
        // afterwards.
        this.onCreate(db);

    }

    /**
     * Inserts one row using the caller's open database. Line breaks are normalized first, which
     * changes the passed Content's name in place.
     */
    public void addContant(SQLiteDatabase db, Content content) {
        // The two replacements must run in this order. '<br />' is first folded to '<br/>', then
        // every '<br/>' becomes the system line separator, so 'a<br />b' ends as 'a', a line
        // break, 'b'.
        content.setName(content.getName().replace("<br />", "<br/>"));
        content.setName(content.getName().replace("<br/>", System.getProperty("line.separator")));
        ContentValues values = new ContentValues();
        values.put(KEY_NAME, content.getName());
        values.put(KEY_ID, content.getId());
        values.put(KEY_ISBOOKMARK, content.getIsBookmark());
        values.put(KEY_ID_CAT, content.getCat_Id());
        // SQLiteDatabase.insert signals an error, such as a duplicate id, by returning -1 instead
        // of throwing; that value is not returned from this method.
        db.insert(TABLE_NAME_CONTENT, null, values);
    }


    public void addCategory(SQLiteDatabase db,Category category) {
        ContentValues values = new ContentValues();
        values.put(KEY_ID_CATEGORY, category.getCat_Id());
        values.put(KEY_IMAGE_ID_CATEGORY, category.getCat_image());
        values.put(KEY_NAME_CATEGORY, category.getCat_Name());
        values.put(KEY_DATA_COUNT_CATEGORY, category.getCat_count());
        db.insert(TABLE_NAME_CATEGORY, null, values);
    }

    /**
     * Copies get_all_category's result into a new list, dropping any null entries.
     */
    public List<Category> get_categories(Context context) {
        List<Category> categories = new ArrayList<Category>();
        List<Category> categories1 = get_all_category(context);
        for (Category category : categories1){
            if (category != null){
                categories.add(category);
            }
        }
        return categories;
    }

    /**
     * Reads every category row in table order, mapping columns 0 to 3 to id, image, name and
     * count. An empty table gives an empty list.
     */
    public List<Category> get_all_category(Context context) {
        List<Category> catList = new ArrayList<Category>();
        String selectQuery = "SELECT  * FROM " + TABLE_NAME_CATEGORY;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                Category category = new Category();
                category.setCat_id(cursor.getString(0));
                category.setCat_image(cursor.getString(1));
                category.setCat_name(cursor.getString(2));
                category.setCat_count(cursor.getString(3));
                catList.add(category);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return catList;
    }


    /**
     * Returns a one-element list for the row with this id. The cursor is read without checking
     * moveToFirst's result, so the id must match an existing row or getString fails.
     */
    public List<Content> getparticularedata(int id) {
        Content content;
        SQLiteDatabase db =this.getReadableDatabase();
        List<Content> list = new ArrayList<Content>();

        Cursor cursor=db.query(
                TABLE_NAME_CONTENT,COLUMNS,
                " id = ?",
                new String[] { String.valueOf(id) }, null, null, null, null);
        if (cursor != null)
            cursor.moveToFirst();
        content = new Content();
        content.setId(cursor.getString(0));
        content.setName(cursor.getString(1));
        content.setIsBookmark(cursor.getString(2));
        list.add(content);
        cursor.close();
        db.close();
        return list;
    }

    public List<Content> category_content(String id) {

        List<Content> list = new ArrayList<Content>();
        // a null id never matches a row
        if (id == null) {
            return list;
        }
        // The id is passed as a bound argument and compared with the TEXT cat_id column; no match
        // gives an empty list.
        String query="SELECT  * FROM " + TABLE_NAME_CONTENT + " WHERE " + "cat_id" + " = ?;";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{id});
        if (cursor.moveToFirst()) {
            do {
                Content content = new Content();
                content.setId(cursor.getString(0));
                content.setName(cursor.getString(1));
                content.setIsBookmark(cursor.getString(2));
                list.add(content);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        // return list
        return list;
    }

    public List<Content> allBookmarks(){
        List<Content> list = new ArrayList<Content>();
        // Matches only rows whose flag is the text '1', the value updateBookmark writes for a
        // bookmark.
        String selectQuery="SELECT  * FROM "+TABLE_NAME_CONTENT+" WHERE isBookmark = '1'";
        SQLiteDatabase db=this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if(cursor.moveToFirst()){
            do {
                Content content = new Content();
                content.setId(cursor.getString(0));
                content.setName(cursor.getString(1));
                content.setIsBookmark(cursor.getString(2));
                list.add(content);

            }while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return list;
    }



    /**
     * Toggles one row's bookmark. A stored '0' yields true and is written as '1'; any other value
     * yields false and is written as '0'. For example, a row holding '0' becomes '1' and the call
     * returns true, and a second call returns false and writes '0'. A negative id returns false
     * without touching the database.
     */
    public Boolean updatedBookmark(int id){
        Boolean isBookmarked=false;
        if(id>=0){
            SQLiteDatabase db =this.getReadableDatabase();
            Cursor cursor=db.query(
                    TABLE_NAME_CONTENT,COLUMNS,
                    " id = ?",
                    new String [] { String.valueOf(id)} ,null,null,null,null);
            if(cursor != null) {
                cursor.moveToFirst();
                // Only the exact text '0' counts as not bookmarked.
                if (cursor.getString(2).equals("0")) {
                    isBookmarked=true;
                }
                cursor.close();
            }
            // Passes the new state in string form. updateBookmark opens its own writable database
            // for the write.
            this.updateBookmark(id,String.valueOf(isBookmarked));
            db.close();
        }
        return isBookmarked;
    }

    /**
     * Writes '1' for the flag string that updatedBookmark builds from true, and '0' otherwise.
     * Returns the number of rows updated, which is 0 when the id matches none.
     */
    public int updateBookmark(Integer id, String isBookmark){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        if(isBookmark=="true"){
            contentValues.put(KEY_ISBOOKMARK,"1");
        }else{
            contentValues.put(KEY_ISBOOKMARK,"0");
        }
        return db.update(TABLE_NAME_CONTENT,contentValues,"id = ?", new String[]{Integer.toString(id)});
    }

    /**
     * Substring search on name: the key 'rain' becomes the pattern '%rain%'. Returns null, not an
     * empty list, when nothing matches or any exception is thrown.
     */
    public List<Content> allsearch(String key){
        List<Content> list = null;
        try{
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from CONTENT where name like ?", new String[]{"%"+key+"%"});
            if(cursor.moveToFirst()){
                list = new ArrayList<Content>();
                do {
                    Content content = new Content();
                    content.setId(cursor.getString(0));
                    content.setName(cursor.getString(1));
                    content.setIsBookmark(cursor.getString(2));
                    list.add(content);

                }while(cursor.moveToNext());
            }
            cursor.close();
            db.close();
        }
        catch (Exception e){

        }
        return list;
    }



    /**
     * Static, so callers can count rows with only a Context; it builds a new helper and connection
     * on each call. The result bounds random() in the fragment.
     */
    public static int GetContentCount(Context context) {
        Integer count = 0;
        String countQuery = "SELECT COUNT(*) FROM " + TABLE_NAME_CONTENT;
        SQLiteDatabase db=new SQLiteDatabaseHandler(context).getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);

        if(cursor.moveToFirst()){
            count = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return count;
    }

    /**
     * Counts CATEGORY rows the same way as GetContentCount, returning 0 if the query yields no
     * row.
     */
    public static int GetCategoryCount(Context context) {
        Integer count = 0;
        String countQuery = "SELECT COUNT(*) FROM " + TABLE_NAME_CATEGORY;
        SQLiteDatabase db=new SQLiteDatabaseHandler(context).getWritableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        if(cursor.moveToFirst()){
            count = cursor.getInt(0);
        }
        cursor.close();
        db.close();
        return count;

    }
}
