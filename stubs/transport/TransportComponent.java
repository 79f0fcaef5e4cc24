// Stands in for the transport runtime's component: its backend client provider and its clock.
package transport;

import client.ClientProvider;
import clock.TimeProvider;

public class TransportComponent {
    public final ClientProvider client;
    public final TimeProvider clock;

    public TransportComponent(ClientProvider client, TimeProvider clock) {
        this.client = client;
        this.clock = clock;
    }
}
