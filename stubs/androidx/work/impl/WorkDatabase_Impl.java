package androidx.work.impl;

/**
 * WorkManager's generated database.
 */
public class WorkDatabase_Impl {
}
