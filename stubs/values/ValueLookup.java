// Stands in for the compiled getter of a bound property reference: the receiver is the property's getter.
package values;

import kotlin.jvm.functions.Function0;

public class ValueLookup {
    public static Object lookup(Object receiver) {
        return ((Function0) receiver).invoke();
    }
}
