/*
 * Callback that, when called, fetches version data for one of two databases. It gets a holder
 * factory from the components config's provider, takes a version store and a presenter from the
 * matching holder, and reads the stored database version. It then passes that version to the
 * presenter's fetchVersionData. The kind given at construction fixes which database every call
 * uses.
 */
package app.factories;

import callbacks.Callback;

import config.ComponentsConfig;

import versions.VersionStore;

import holderfactories.HolderFactory;

import providers.Provider;

import app.sync.SharedTaskHolder;

import app.images.MultiRoleAdapter;

import presenters.PaidPresenter;

import app.version.model.DatabaseVersion;

public final class DatabaseVersionProvider implements Callback {

    public final ComponentsConfig components;
    public final int kind;

    public DatabaseVersionProvider(ComponentsConfig components, int kind) {
        this.kind = kind;
        this.components = components;
    }

    @Override
    public final Object call() {
        // kind 0 reads the rules database version, any other kind the tickets one
        switch (kind) {
            case 0: {
                SharedTaskHolder pair = ((HolderFactory) ((Provider) components.holderProvider).get())
                        .getTaskHolder();

                PaidPresenter taskLoader = (PaidPresenter) pair.second;

                DatabaseVersion rulesVersion = ((VersionStore) pair.first).getRulesVersion();
                // A missing version means start-up never stored one, so the call fails with
                // IllegalStateException rather than fetching without a version.
                if (rulesVersion == null) {
                    throw new IllegalStateException("Нет версии БД правил, инициализация приложения прошла неправильно");
                }

                return taskLoader
                        .fetchVersionData(rulesVersion.version);
            }
            default: {
                MultiRoleAdapter holder = ((HolderFactory) ((Provider) components.holderProvider).get()).getImageHolder();
                PaidPresenter paidPresenter = (PaidPresenter) holder.secondary;
                DatabaseVersion dbVersion = ((VersionStore) holder.primary).getTicketsVersion();
                // Same guard for the tickets version; this path takes its store and presenter from
                // the image holder rather than the task holder.
                if (dbVersion == null) {
                    throw new IllegalStateException("Нет версии БД билетов, инициализация приложения прошла неправильно");
                }
                return paidPresenter
                        .fetchVersionData(dbVersion.version);
            }
        }
    }
}
