package app.status.gallery;

import java.util.Comparator;

// Orders documents newest first by last-modified time
public final class ModifiedDateComparator implements Comparator
{
    public static final ModifiedDateComparator INSTANCE;

    @Override
    public final int compare(final Object o, final Object o2) {
        // The arguments are swapped so larger i() values sort first; Long.compare avoids overflow
        // from subtraction.
        return Long.compare(((c.l.a.a)o2).i(), ((c.l.a.a)o).i());
    }

    static {
        INSTANCE = new ModifiedDateComparator();
    }
}
