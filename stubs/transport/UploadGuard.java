// Stands in for the transport runtime's upload guard (the synchronization guard).
package transport;

public interface UploadGuard {
}
