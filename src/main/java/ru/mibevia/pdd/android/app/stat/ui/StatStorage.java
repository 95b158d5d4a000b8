package ru.mibevia.pdd.android.app.stat.ui;

/**
 * Keeps the statistics the statistics screen shows (StatController stores what it loaded).
 */
public interface StatStorage {
    void store(Object statistics);
}
