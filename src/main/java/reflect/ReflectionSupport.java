package reflect;

/**
 * Reflection without Kotlin reflection: a lambda is rendered as the function interface it
 * implements, without the kotlin.jvm.functions package.
 */
public final class ReflectionSupport {
    public static final ReflectionSupport factory = new ReflectionSupport();

    public String renderLambdaToString(ArityFunction lambda) {
        String rendered = lambda.getClass().getGenericInterfaces()[0].toString();
        return rendered.startsWith("kotlin.jvm.functions.") ? rendered.substring("kotlin.jvm.functions.".length()) : rendered;
    }
}
