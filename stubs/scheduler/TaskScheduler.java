// Stand-in for WorkManager's task executor, only named by ads2.AdManager's work constructor.
package scheduler;

public interface TaskScheduler {
}
