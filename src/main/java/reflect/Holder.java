/*
 * Mutable, serializable int box whose toString prints the number, for example 7 as "7".
 */
package reflect;

import java.io.Serializable;

public final class Holder implements Serializable {
    public int value;

    public String toString() {
        return String.valueOf(this.value);
    }
}
