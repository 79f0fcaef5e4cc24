// Stands in for AndroidX WindowInsetsCompat.Builder on API 30+ (per-type insets; built as on 29).
package viewcompat;

public class InsetsBuilder30 extends InsetsBuilder29 {
}
