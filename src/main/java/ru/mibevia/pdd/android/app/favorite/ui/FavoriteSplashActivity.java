package ru.mibevia.pdd.android.app.favorite.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.screen.ScreenUtils;

/**
 * Starts the favourite questions again (the "retry" of a failed favourites result): opens
 * FavoriteActivity as the dashboard does and leaves the back stack without itself.
 */
public final class FavoriteSplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, FavoriteActivity.class);
        ScreenUtils.putStartTimeExtra(intent);
        startActivity(intent);
        finish();
    }
}
