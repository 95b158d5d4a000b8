package ru.mibevia.pdd.android.app.stat.data;

/**
 * Where the statistics screen loads its statistics from (synchronously, on the caller's thread).
 */
public interface StatDataSource {
    Object load();
}
