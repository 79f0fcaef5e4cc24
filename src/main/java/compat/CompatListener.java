package compat;

/**
 * Marks AdBinder as a listener; it declares nothing.
 */
public interface CompatListener {
}
