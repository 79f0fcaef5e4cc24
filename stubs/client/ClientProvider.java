// Stands in for the transport runtime's backend client provider.
package client;

public interface ClientProvider {
}
