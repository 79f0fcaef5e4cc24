// Stand-in for WorkManager's Configuration, only named by ads2.AdManager's work constructor.
package worker;

public final class WorkerSettings {
}
