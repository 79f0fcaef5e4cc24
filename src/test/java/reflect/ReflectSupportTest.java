/*
 * Checks helpers of this package. An arity function's toString names its Function interface with
 * its type arguments. For ReceiverPropertyReference, a different receiver or different flags make
 * two references unequal, and toString is a fixed text. ArrayIterator throws once its elements are
 * used up.
 */
package reflect;

import static org.junit.Assert.*;

import java.io.File;
import kotlin.jvm.functions.*;
import org.junit.Test;
import props.ReceiverPropertyReference;

/** reflect/*. */
public class ReflectSupportTest {
    static class Length extends AbstractArityFunction implements Function1<String, Integer> {
        Length() { super(1); }
        public Integer invoke(String s) { return s.length(); }
    }

    static ReceiverPropertyReference ref(Object receiver, int flags) {
        return new ReceiverPropertyReference(receiver, File.class, "name", "getName()", flags);
    }

    @Test
    public void lambdaAndCallableReferences() {
        assertEquals("Function1<java.lang.String, java.lang.Integer>", new Length().toString());
        Function0<String> getter = () -> "Ann";
        ReceiverPropertyReference a = ref(getter, 0), other = ref((Function0<String>) () -> "Bo", 0);
        assertEquals(a, ref(getter, 0));
        assertNotEquals(a, other);
        assertNotEquals(a, ref(getter, 1));
        // The receiver is not in the hash: other's lambda differs from a's, yet its hash is just
        // (File class hash × 31 + "name" hash) × 31 + signature hash.
        assertEquals(((File.class.hashCode() * 31 + "name".hashCode()) * 31 + "getName()".hashCode()), other.hashCode());
        assertEquals("property name (Kotlin reflection is not available)", a.toString());
        assertEquals("Bo", other.get());
    }

    @Test
    public void arrayIteratorEndsAfterItsElements() {
        ArrayIterator it = new ArrayIterator(new Object[]{"a"});
        assertEquals("a", it.next());
        assertThrows(java.util.NoSuchElementException.class, it::next);
        // The failed next() leaves index at 1.
        assertEquals(1, it.index);
    }
}
