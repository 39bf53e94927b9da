/*
 * Stands in for the phone's external storage and its folder picker (status saver), for the start
 * command and tests: the documents provider of authority com.android.externalstorage.documents
 * over a local folder (the primary volume, document ids "primary:<path>"), and the picker's answer
 * to ACTION_OPEN_DOCUMENT_TREE: the tree of the folder its initial URI names, as if the user
 * accepted it; and the answer to a storage permission request, the permissions granted. It speaks the documents protocol as a plain ContentProvider, because Robolectric's
 * content resolver calls the query form that DocumentsProvider refuses. Not part of the app.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.net.URLConnection;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.StorageVolumeBuilder;

/**
 * Any volume name before the colon maps to this one folder, and an id with no colon is used whole
 * as a path, since indexOf gives -1 and substring then starts at 0; the platform's provider looks
 * the volume name up among its roots and refuses unknown ones.
 */
public class ExternalStorageProvider extends ContentProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    private static final String[] DOCUMENT_COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_MIME_TYPE,
            Document.COLUMN_DISPLAY_NAME, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_FLAGS, Document.COLUMN_SIZE};

    /** The folder that stands for the phone's external storage. */
    public static File storage;

    /**
     * Makes dir (or, when null, Robolectric's own folder) the phone's external storage: the
     * primary volume, Environment's external storage directory and the provider's folder.
     */
    public static void install(String dir) {
        Application app = RuntimeEnvironment.getApplication();
        if (dir != null) {
            ShadowEnvironment.setExternalStorageDirectory(new File(dir).getAbsoluteFile().toPath());
        }
        storage = Environment.getExternalStorageDirectory();
        storage.mkdirs();
        StorageManager storageManager = (StorageManager) app.getSystemService(Context.STORAGE_SERVICE);
        shadowOf(storageManager).addStorageVolume(new StorageVolumeBuilder("primary", storage, "Internal storage",
                Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
        ProviderInfo info = new ProviderInfo();
        info.authority = AUTHORITY;
        info.grantUriPermissions = true;
        Robolectric.buildContentProvider(ExternalStorageProvider.class).create(info);
    }

    /** The picker's result: the tree of the initial URI's folder, or null (cancelled) when there is none. */
    public static Intent pick(Intent request) {
        Uri initial = request.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI);
        String documentId = DocumentsContract.getDocumentId(initial);
        if (!fileOf(documentId).isDirectory()) {
            return null;
        }
        return new Intent().setData(DocumentsContract.buildTreeDocumentUri(AUTHORITY, documentId))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                        | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
    }

    /** The permission dialog's result: the user allows what the app asked for. */
    public static Intent allow(Intent request) {
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        // The new array holds only zeros, which is PackageManager.PERMISSION_GRANTED, so every
        // requested name comes back granted.
        int[] results = new int[names.length];
        return new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
    }

    private static File fileOf(String documentId) {
        return new File(storage, documentId.substring(documentId.indexOf(':') + 1));
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** A document (…/document/ID) or, for …/document/ID/children, the documents in that folder. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS);
        String documentId = DocumentsContract.getDocumentId(uri);
        if (!"children".equals(uri.getLastPathSegment())) {
            addRow(cursor, documentId, uri);
            return cursor;
        }
        String prefix = documentId.endsWith(":") ? documentId : documentId + "/";
        File[] files = fileOf(documentId).listFiles();
        if (files != null) {
            for (File file : files) {
                String childId = prefix + file.getName();
                addRow(cursor, childId, DocumentsContract.isTreeUri(uri) ? DocumentsContract.buildDocumentUriUsingTree(uri, childId)
                        : DocumentsContract.buildDocumentUri(AUTHORITY, childId));
            }
        }
        return cursor;
    }

    /**
     * Adds the document's row and hands its content to openInputStream as a plain file stream:
     * Robolectric on JDK 17 cannot close a ParcelFileDescriptor (java.io is not opened to it).
     */
    private void addRow(MatrixCursor cursor, String documentId, Uri uri) {
        File file = fileOf(documentId);
        if (!file.exists()) {
            // A file that does not exist adds no row, so query returns an empty cursor here, where
            // the platform's provider throws FileNotFoundException.
            return;
        }
        shadowOf(getContext().getContentResolver()).registerInputStreamSupplier(uri, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                return null;
            }
        });
        cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, documentId)
                .add(Document.COLUMN_MIME_TYPE, typeOf(file))
                .add(Document.COLUMN_DISPLAY_NAME, file.getName())
                .add(Document.COLUMN_LAST_MODIFIED, file.lastModified())
                .add(Document.COLUMN_FLAGS, file.isDirectory() ? Document.FLAG_DIR_SUPPORTS_CREATE | Document.FLAG_SUPPORTS_DELETE
                        : Document.FLAG_SUPPORTS_WRITE | Document.FLAG_SUPPORTS_DELETE)
                .add(Document.COLUMN_SIZE, file.length());
    }

    private static String typeOf(File file) {
        String type = URLConnection.guessContentTypeFromName(file.getName());
        return file.isDirectory() ? Document.MIME_TYPE_DIR : type != null ? type : "application/octet-stream";
    }

    @Override
    public String getType(Uri uri) {
        File file = fileOf(DocumentsContract.getDocumentId(uri));
        return file.exists() ? typeOf(file) : null;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    /** DocumentsContract.deleteDocument comes here. */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        Uri uri = extras.getParcelable(DocumentsContract.EXTRA_URI);
        // Only deleteDocument is answered here, and File.delete leaves a non-empty folder in
        // place, so that case throws; the platform's provider empties a folder before deleting it
        // and also serves other methods such as create and rename.
        if (!"android:deleteDocument".equals(method) || !fileOf(DocumentsContract.getDocumentId(uri)).delete()) {
            throw new IllegalStateException("cannot " + method + " " + uri);
        }
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
