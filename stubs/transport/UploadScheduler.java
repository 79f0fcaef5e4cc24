// Stands in for the transport runtime's work scheduler.
package transport;

public interface UploadScheduler {
}
