// Stand-in for WorkManager's work store, only named by ads2.AdManager's work constructor.
package store;

public interface WorkStore {
}
