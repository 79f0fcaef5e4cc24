package reflect;

import callables.DeclarationContainer;

/**
 * A declaration container backed by a Java class.
 */
public interface ClassBasedContainer extends DeclarationContainer {
    Class getJavaClass();
}
