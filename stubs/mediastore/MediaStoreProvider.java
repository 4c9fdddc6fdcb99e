// Stands in for Android's media provider (authority "media") and its media scanner.
package mediastore;

import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * The images and video tables of external storage: insert, query, delete. A file named by the
 * scan broadcast (file: uri) is indexed, or dropped when it no longer exists. Width and height
 * are read from the file.
 */
public class MediaStoreProvider extends ContentProvider {
    public SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        // A null name gives an in-memory database, so every row is lost when the process ends,
        // unlike the platform provider, whose index persists.
        db = new SQLiteOpenHelper(getContext(), null, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String table : new String[]{"images", "video"}) {
                    db.execSQL("CREATE TABLE " + table + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE,"
                            + " title TEXT, mime_type TEXT, width INTEGER, height INTEGER, date_added INTEGER)");
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        IntentFilter filter = new IntentFilter("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        filter.addDataScheme("file");
        getContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                scan(new File(intent.getData().getPath()));
            }
        }, filter, Context.RECEIVER_EXPORTED);
        return true;
    }

    public void scan(File file) {
        boolean video = file.getName().matches("(?i).*\\.(mp4|3gp|mkv|webm|mov)");
        Uri uri = video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        if (!file.exists()) {
            delete(uri, "_data = ?", new String[]{file.getAbsolutePath()});
            return;
        }
        // Unlike the platform scanner, this leaves mime_type unset and records no file size or
        // modification date.
        ContentValues values = new ContentValues();
        values.put("_data", file.getAbsolutePath());
        values.put("title", file.getName().replaceFirst("\\.[^.]*$", ""));
        insert(uri, values);
    }

    /**
     * Only the images and video tables are served, under any volume name, while audio, files and
     * other tables throw here. A trailing row id is not checked, so an item URI acts on the whole
     * table, where the platform limits it to that row.
     */
    public String table(Uri uri) {
        if (uri.getPathSegments().size() < 3 || !"media".equals(uri.getPathSegments().get(2))) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        String kind = uri.getPathSegments().get(1);
        if (!kind.equals("images") && !kind.equals("video")) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return kind;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        values = new ContentValues(values);
        File file = new File(values.getAsString("_data"));
        if (!values.containsKey("width") || !values.containsKey("height")) {
            int[] size = table.equals("video") ? videoSize(file) : imageSize(file);
            values.put("width", size[0]);
            values.put("height", size[1]);
        }
        if (!values.containsKey("date_added")) {
            values.put("date_added", System.currentTimeMillis() / 1000);
        }
        long id = db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = db.delete(table(uri), selection, selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return table(uri).equals("video") ? "video/*" : "image/*";
    }

    public static int[] imageSize(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    /** The first track header ("tkhd" box) of an MP4 file with a nonzero size; else 0 x 0. */
    public static int[] videoSize(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] data = new byte[(int) Math.min(in.length(), 1 << 20)];
            in.readFully(data);
            for (int i = 0; i + 4 < data.length; i++) {
                if (data[i] == 't' && data[i + 1] == 'k' && data[i + 2] == 'h' && data[i + 3] == 'd') {
                    int at = i + 4 + (data[i + 4] == 1 ? 88 : 76);
                    if (at + 8 <= data.length) {
                        int width = readInt(data, at) >>> 16;
                        int height = readInt(data, at + 4) >>> 16;
                        if (width > 0 && height > 0) {
                            return new int[]{width, height};
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new int[]{0, 0};
    }

    public static int readInt(byte[] data, int at) {
        return (data[at] & 0xff) << 24 | (data[at + 1] & 0xff) << 16 | (data[at + 2] & 0xff) << 8 | (data[at + 3] & 0xff);
    }
}
