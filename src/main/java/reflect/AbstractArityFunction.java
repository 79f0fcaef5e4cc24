/*
 * Base class for function objects that report a fixed arity given at construction; toString
 * renders through ReflectionSupport.factory.
 */
package reflect;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractArityFunction implements ArityFunction, Serializable {
    public final int arity;

    public AbstractArityFunction(int arity) {
        this.arity = arity;
    }

    @Override
    public int arity() {
        return this.arity;
    }

    @Override
    public String toString() {
        String rendered = ReflectionSupport.factory.renderLambdaToString(this);
        // Throws NullPointerException if the factory returns null, so toString never returns null.
        Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(this)");
        return rendered;
    }
}
