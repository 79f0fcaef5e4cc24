package reflect;

import util.Checks;

/**
 * Class wrapper used when Kotlin reflection is not available. Equality and hash depend only on the
 * Java class. moduleName is null-checked but not stored.
 */
public final class KClassImpl implements ClassBasedContainer {
    public final Class type;

    public KClassImpl(Class type, String moduleName) {
        Checks.checkNotNullParameter(type, "jClass");
        Checks.checkNotNullParameter(moduleName, "moduleName");
        this.type = type;
    }

    @Override
    public Class getJavaClass() {
        return this.type;
    }

    public boolean equals(Object obj) {
        return (obj instanceof KClassImpl) && Checks.areEqual(this.type, ((KClassImpl) obj).type);
    }

    public int hashCode() {
        return this.type.hashCode();
    }

    public String toString() {
        return Checks.stringPlus(this.type.toString(), " (Kotlin reflection is not available)");
    }

}
