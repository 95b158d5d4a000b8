package com.norlavia.android.comments;

/**
 * Holds the two API base addresses; which one a client uses is chosen outside this class.
 */
public class Const {
  /**
   * Этот url используется для отладки.
   */
  public static final String BASE_DEV_URL = "https://api-comments.dev.example/";

  /**
   * Боевой адрес продакшена.
   */
  public static final String BASE_PROD_URL = "https://api-comments.prod.example/";
}
