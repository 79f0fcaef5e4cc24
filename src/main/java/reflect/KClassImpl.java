/*
 * Wraps a Java Class as a ClassBasedContainer. moduleName is checked for null but not kept, so
 * wrappers of the same class with different module names are equal and hash alike.
 */
package reflect;

import kotlin.jvm.internal.Intrinsics;

public final class KClassImpl implements ClassBasedContainer {
    public final Class type;

    public KClassImpl(Class type, String moduleName) {
        Intrinsics.checkNotNullParameter(type, "jClass");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.type = type;
    }

    @Override
    public Class getJavaClass() {
        return this.type;
    }

    public boolean equals(Object obj) {
        return (obj instanceof KClassImpl) && Intrinsics.areEqual(this.type, ((KClassImpl) obj).type);
    }

    public int hashCode() {
        return this.type.hashCode();
    }

    public String toString() {
        // For String.class this gives "class java.lang.String (Kotlin reflection is not
        // available)".
        return Intrinsics.stringPlus(this.type.toString(), " (Kotlin reflection is not available)");
    }

}
