package app.status.gallery;

import java.util.Comparator;

public final class ModifiedDateComparator2 implements Comparator {
    public static final ModifiedDateComparator2 INSTANCE = new ModifiedDateComparator2();

    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped, so larger i() values sort first.
        return Long.compare(((c.l.a.a) obj2).i(), ((c.l.a.a) obj).i());
    }
}
