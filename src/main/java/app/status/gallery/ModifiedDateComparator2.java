package app.status.gallery;

import androidx.documentfile.provider.DocumentFile;

import java.util.Comparator;

public final class ModifiedDateComparator2 implements Comparator {
    public static final ModifiedDateComparator2 INSTANCE = new ModifiedDateComparator2();

    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped, so larger lastModified() values sort first.
        return Long.compare(((DocumentFile) obj2).lastModified(), ((DocumentFile) obj).lastModified());
    }
}
