// Stands in for AndroidX WindowInsetsCompat.Builder below API 20, where there are no platform insets.
package viewcompat;

public class InsetsBuilder {
    public InsetsValue build() {
        return new InsetsValue(null);
    }
}
