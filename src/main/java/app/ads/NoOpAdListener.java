package app.ads;

/**
 * Ignores the callback it receives. Use INSTANCE as the shared copy.
 */
public final class NoOpAdListener implements d.g.b.d.a.c0.c_2 {
    public static final NoOpAdListener INSTANCE = new NoOpAdListener();

    @Override
    public final void a(d.g.b.d.a.c0.b_2 adError) {
    }
}
