// Stand-in for AndroidX lifecycle-process's ProcessLifecycleOwner (an AAR): the process-wide
// LifecycleOwner, moved to STARTED when the first activity starts and back to CREATED when the
// last one stops. Observers are adapted by lifecycle-common's Lifecycling (OnLifecycleEvent methods).
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner INSTANCE = new ProcessLifecycleOwner();
    public int startedCount;
    private final Registry registry = new Registry();

    public static LifecycleOwner get() {
        return INSTANCE;
    }

    public static ProcessLifecycleOwner instance() {
        return INSTANCE;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    public void activityStarted() {
        if (++startedCount == 1) registry.move(Lifecycle.Event.ON_START);
    }

    public void activityStopped() {
        // ON_STOP comes at once, while the library moves through resume and pause and sends stop
        // after a short delay.
        if (startedCount > 0 && --startedCount == 0) registry.move(Lifecycle.Event.ON_STOP);
    }

    public void created() {
        if (registry.state == Lifecycle.State.INITIALIZED) registry.move(Lifecycle.Event.ON_CREATE);
    }

    final class Registry extends Lifecycle {
        State state = State.INITIALIZED;
        final List<Object> observers = new ArrayList<>();
        final List<LifecycleEventObserver> adapters = new ArrayList<>();

        @Override
        public void addObserver(LifecycleObserver observer) {
            observers.add(observer);
            // Unlike LifecycleRegistry, a late observer is not brought up to the current state.
            adapters.add(Lifecycling.lifecycleEventObserver(observer));
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            int i = observers.indexOf(observer);
            if (i >= 0) {
                observers.remove(i);
                adapters.remove(i);
            }
        }

        @Override
        public State getCurrentState() {
            return state;
        }

        void move(Event event) {
            state = event.getTargetState();
            for (LifecycleEventObserver o : new ArrayList<>(adapters)) o.onStateChanged(ProcessLifecycleOwner.this, event);
        }
    }
}
