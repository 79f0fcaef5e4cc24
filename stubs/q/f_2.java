// Stand-in for the synthetic access class that a private tracker constructor of MaterialButtonToggleGroup takes; never made.
package q;

public final class f_2 {
    private f_2() {
    }
}
