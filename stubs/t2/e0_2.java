// Stands in for Glide's Resource: a() its class, get(), getSize(), b() recycle.
package t2;

public interface e0_2 {
    Class a();

    Object get();

    int getSize();

    void b();
}
