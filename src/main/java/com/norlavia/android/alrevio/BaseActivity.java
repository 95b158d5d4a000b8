package com.norlavia.android.alrevio;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base activity of the web and gallery screens.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
