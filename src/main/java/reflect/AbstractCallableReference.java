/*
 * Describes a callable member by receiver, owner class, name and signature. Equality and hashing
 * both start from kotlinClass, which builds a fresh container for the owner on each call. The
 * transient reflected field is filled lazily with the object itself and is used by equals and
 * toString.
 */
package reflect;

import java.io.Serializable;
import java.util.Objects;

import callables.CallableMember;
import callables.DeclarationContainer;
import callables.PropertyMember;
import hashing.HashCodes;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractCallableReference implements PropertyMember, CallableMember, Serializable
{
    public transient CallableMember reflected;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;

    public final boolean topLevel;

    public AbstractCallableReference(Object receiver, Class owner, String name, String signature, int flags) {
        boolean isTopLevel = true;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        // Only the lowest bit of flags is read; for example flags 3 gives topLevel true and flags
        // 2 gives false.
        if ((flags & 1) != 1) {
            isTopLevel = false;
        }
        this.topLevel = isTopLevel;
    }

    /**
     * Returns null for a null owner, a KClassImpl for top-level members, and a ClassReference
     * otherwise; because each call returns a new object, comparisons depend on those classes'
     * equals.
     */
    public DeclarationContainer kotlinClass()
    {
        Class<?> cls = this.owner;
        if (cls == null) {
            return null;
        }
        if (this.topLevel) {
            Objects.requireNonNull(ReflectionSupport.factory);
            return new KClassImpl(cls, "");
        }
        Objects.requireNonNull(ReflectionSupport.factory);
        return new ClassReference(cls);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractCallableReference) {
            AbstractCallableReference kCallable = (AbstractCallableReference) obj;
            // The receiver is compared null-safely with areEqual, while name and signature must be
            // non-null.
            return kotlinClass().equals(kCallable.kotlinClass()) && this.name.equals(kCallable.name) && this.signature.equals(kCallable.signature) && Intrinsics.areEqual(this.receiver, kCallable.receiver);
        }
        if (obj instanceof PropertyMember) {
            CallableMember computed = this.reflected;
            if (computed == null) {
                // The cast means this branch throws ClassCastException for subclasses that do not
                // extend AbstractPropertyReference.
                computed = (AbstractPropertyReference) this;
                Objects.requireNonNull(ReflectionSupport.factory);
                this.reflected = computed;
            }
            return obj.equals(computed);
        }
        return false;
    }

    public int hashCode() {
        int ownerHash = kotlinClass().hashCode() * 31;
        // The hash is built from owner, name and signature, a subset of the fields equals
        // compares, so equal references hash alike.
        int combined = HashCodes.combine(this.name, ownerHash, 31);
        return this.signature.hashCode() + combined;
    }

    public String toString() {
        CallableMember computed = this.reflected;
        if (computed == null) {
            computed = (AbstractPropertyReference) this;
            Objects.requireNonNull(ReflectionSupport.factory);
            this.reflected = computed;
        }
        // When reflected is this object, which is what the lazy fill sets, the fixed text is used;
        // for example, name "count" gives "property count (Kotlin reflection is not available)".
        if (computed != this) {
            return computed.toString();
        }
        return "property " + this.name + " (Kotlin reflection is not available)";
    }
}
