package app.status.gallery;

import androidx.documentfile.provider.DocumentFile;

import java.util.Comparator;

// Orders documents newest first by last-modified time
public final class ModifiedDateComparator implements Comparator
{
    public static final ModifiedDateComparator INSTANCE;

    @Override
    public final int compare(final Object o, final Object o2) {
        // The arguments are swapped so larger lastModified() values sort first; Long.compare avoids overflow
        // from subtraction.
        return Long.compare(((DocumentFile)o2).lastModified(), ((DocumentFile)o).lastModified());
    }

    static {
        INSTANCE = new ModifiedDateComparator();
    }
}
