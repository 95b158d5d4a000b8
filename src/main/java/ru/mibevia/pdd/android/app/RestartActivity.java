/*
 * Restarts the app. It reads a process id from the launching intent, kills that process, and
 * starts the splash screen as the root of a fresh task. It then finishes and ends its own process.
 */
package ru.mibevia.pdd.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import ru.mibevia.pdd.android.app.splash.SplashActivity;

import app.base.BaseActivity;

public final class RestartActivity extends BaseActivity {

    public static final int EXIT_CODE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kill the previous main process and relaunch the app from the splash screen.
        int pid = getIntent().getIntExtra("RestartActivity.main_pid", -1);
        Process.killProcess(pid);

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setClassName(getPackageName(), SplashActivity.class.getName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        // Exit comes last, so the splash launch has already been requested when this process ends.
        Runtime.getRuntime().exit(EXIT_CODE);
    }
}
