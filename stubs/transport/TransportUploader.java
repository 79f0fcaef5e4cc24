// Stands in for the transport runtime's uploader: its four dependencies, scheduler, guard and clock.
package transport;

import clock.TimeProvider;
import deps.Dependency;

public class TransportUploader {
    public final Dependency[] dependencies;
    public final UploadScheduler scheduler;
    public final UploadGuard guard;
    public final TimeProvider clock;

    public TransportUploader(Dependency context, Dependency backends, Dependency store, Dependency workScheduler,
                             UploadScheduler scheduler, UploadGuard guard, TimeProvider clock) {
        this.dependencies = new Dependency[]{context, backends, store, workScheduler};
        this.scheduler = scheduler;
        this.guard = guard;
        this.clock = clock;
    }
}
