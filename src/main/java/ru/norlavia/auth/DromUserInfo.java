/*
 * Immutable holder for a user's ids, login, phone numbers and email, exposed as public final
 * fields. The phones array is stored as passed. @Keep stops code shrinking from removing or
 * renaming the class.
 */
package ru.norlavia.auth;

import androidx.annotation.Keep;

@Keep
public class DromUserInfo {
  public DromUserInfo(
      String userId,
      int norlaviaId,
      String login,
      String[] phones,
      String email
  ) {
    this.userId = userId;
    this.norlaviaId = norlaviaId;
    this.login = login;
    this.phones = phones;
    this.email = email;
  }

  public final String userId;
  public final int norlaviaId;
  public final String login;
  public final String[] phones;
  public final String email;
}
