// Stands in for a dependency-injection Factory: makes one instance.
package factory;

public interface InstanceFactory {
    Object create();
}
