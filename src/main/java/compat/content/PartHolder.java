package compat.content;

/**
 * Seven views or parts held in order: MainActivity's views (e is the games list) and
 * ContentDelegate's transport dependencies.
 */
public final class PartHolder {
    public final Object a, b, c, d, e, f, g;

    public PartHolder(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
