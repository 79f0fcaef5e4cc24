// Stand-in for WorkManager's WorkDatabase, only named by ads2.AdManager's work constructor.
package androidx.work.impl;

public abstract class WorkDatabase {
}
