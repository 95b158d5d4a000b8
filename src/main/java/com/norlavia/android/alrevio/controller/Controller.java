package com.norlavia.android.alrevio.controller;

/**
 * A screen controller of the alrevio screen library: an object a screen builds that drives one
 * part of it and lives as long as the screen.
 */
public interface Controller {
}
