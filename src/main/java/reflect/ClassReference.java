package reflect;

import kotlin.jvm.internal.Intrinsics;

/**
 * Class wrapper for an owner that is not top level. Equal when the Java classes are the same.
 */
public final class ClassReference implements ClassBasedContainer {
    public final Class jClass;

    public ClassReference(Class jClass) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public Class getJavaClass() {
        return this.jClass;
    }

    public boolean equals(Object obj) {
        return (obj instanceof ClassReference) && this.jClass == ((ClassReference) obj).jClass;
    }

    public int hashCode() {
        return this.jClass.hashCode();
    }

    public String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
