/*
 * Stand-in for the phone's contacts provider, which Robolectric does not have. It is not the real
 * provider: it keeps the phone rows that are inserted into it (CONTACT_ID and NUMBER) and answers
 * dialActivity's query of CommonDataKinds.Phone for one contact ID. Register it for
 * ContactsContract.AUTHORITY, e.g. with Robolectric.setupContentProvider.
 */
package stubs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import java.util.ArrayList;
import java.util.List;

public class ContactsStub extends ContentProvider {
    private final List<ContentValues> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.add(new ContentValues(values));
        return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
    }

    /** Only "contact_id=?" with one argument is understood; the projection is ignored. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {Phone.CONTACT_ID, Phone.NUMBER});
        for (ContentValues row : rows) {
            if (row.getAsString(Phone.CONTACT_ID).equals(selectionArgs[0])) {
                cursor.addRow(new Object[] {row.getAsString(Phone.CONTACT_ID), row.getAsString(Phone.NUMBER)});
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
