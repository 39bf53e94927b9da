package app.status.gallery;

import androidx.documentfile.provider.DocumentFile;

import java.util.Comparator;

// Orders documents newest first by last-modified time
public final class ModifiedDateComparator implements Comparator<DocumentFile>
{
    public static final ModifiedDateComparator INSTANCE;

    @Override
    public final int compare(final DocumentFile first, final DocumentFile second) {
        // The arguments are swapped so larger lastModified() values sort first; Long.compare avoids overflow
        // from subtraction.
        return Long.compare(second.lastModified(), first.lastModified());
    }

    static {
        INSTANCE = new ModifiedDateComparator();
    }
}
