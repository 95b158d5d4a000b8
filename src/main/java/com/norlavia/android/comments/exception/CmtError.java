package com.norlavia.android.comments.exception;

/**
 * Модель объекта ошибки пришедшей от бэкенда
 *
 */
public class CmtError {

	/**
	 * Codes mirror the numbers the backend sends in the error's code field, so values must not be
	 * renumbered. Several codes share a value, so a code alone cannot tell those constants apart.
	 */
	public static final int UNKNOWN_ERROR = 0;
	/**
	 * Shares the value 1 with THREAD_TYPE_NOT_FOUND, so a switch on code cannot list both as
	 * separate cases.
	 */
	public static final int INVALID_COMMENT_PARENT = 1;
	// подгрузка ветки комментариев
	public static final int THREAD_TYPE_NOT_FOUND = 1;
	public static final int THREAD_NAME_NOT_FOUND = 2;
	public static final int COMMENT_NOT_FOUND = 3;
	// ответе должен быть корневым
	public static final int COMMENT_MUST_0_LEVEL = 4;
	// не могу загрузить картинку
	public static final int FILE_DOEST_UPLOAD = 5;
	public static final int INCORRECT_ATTRIBUTES = 6;
	// неверная группировка
	public static final int THREAD_TYPE_IS_INVALID = 7;
	public static final int THREAD_NAME_IS_INVALID = 8;
	// закрыто модераторами
	public static final int COMMENTS_STOPED = 9;
	// удалено модераторами
	public static final int COMMENTS_DELETED = 10;
	/**
	 * No constant here uses the value 11, nor 48 to 50.
	 */
	public static final int INVALID_DATA_FORMAT = 12;
	// просто спам
	public static final int ITS_SPAM = 13;
	public static final int CAN_ONLY_ASK = 14;
	// попытка комментировать не модерированый
	public static final int PARENT_COMMENT_UNMODERATED = 15;
	// попытка задать вопрос самому себе
	public static final int OWNER_CANT_ASK_SELF_COMMENT = 16;
	public static final int NAME_EQUALS_THREAD = 17;
	// неверные имя или e-mail
	public static final int INVALID_NAME = 18;
	public static final int NAME_IS_EMPTY = 19;
	public static final int INVALID_ATTRIBUTES = 20;
	// это комментарий авторизованного пользователя
	public static final int THREAD_FOR_AUTH_USER = 21;
	// модератор заблокировал операцию
	public static final int USER_BANNED = 22;

	// модераторный аккаунт, нельзя добавлять
	public static final int MODERAROR_CANT_WRITE = 23;

	// дважды сообщение
	public static final int MSG_EXACTLY_PREVIUS = 24;

	// неправильный e-mail
	public static final int INVALID_EMAIL = 25;

	// не задано сообщение
	public static final int MSG_IS_EMPTY = 26;

	// слишком часто отправляется коммент
	public static final int OFTEN_SEND = 27;

	// текст сообщения слишком длинный
	public static final int MSG_IS_LONG = 28;

	// действие запрещено
	public static final int ACTION_DENIED = 29;

	/**
	 * The comment either no longer exists or is still waiting for moderation; one code covers both
	 * states.
	 */
	public static final int COMMENT_REMOVED_OR_WAIT_MODER = 30;

	public static final int UNKNOWN_PHOTO = 31;

	// можно загружать фото только для своих комментариев
	public static final int PHOTO_UPLOAD_OTHER_USER = 32;

	// фото уже приложено
	public static final int PHOTO_ALREADY_ATTACHED = 33;

	// фото уже приложено к другому комментарию пользователя
	public static final int PHOTO_ATTACHED_TO_OTHER_COMMENT = 34;

	// действие запрещено
	public static final int EDIT_DENIED = 35;
	/**
	 * Photo-related failures span codes 31 to 36.
	 */
	public static final int REQUIRED_PHOTO_ID = 36;

	/**
	 * Codes 37 to 43 belong to subscription and e-mail confirmation flows.
	 */
	public static final int SUBSCRIPTION_EXISTS = 37;
	public static final int SUBSCRIPTION_EMAIL_CONFIRM_REQUIRED = 38;
	public static final int SUBSCRIPTION_EMAIL_EXISTS = 39;
	public static final int EMAIL_NOTIFICATION_ALREADY_SENT = 40;
	public static final int EMAIL_CONFIRM_SENT = 41;
	public static final int SUBSCRIPTION_NOT_FOUND = 42;
	public static final int SUBSCRIPTION_PREV_CONFIRM_REQUIRED = 43;
	public static final int ANONYM_TO_USER = 44;
	public static final int WRONG_LIMIT = 45;
	public static final int ENTITY_ALRADY_EXISTS = 46;
	public static final int USER_NOT_FOUND = 47;

	/**
	 * This is the only code above 47, so the constants do not form a continuous range.
	 */
	public static final int INVALID_BOOBS = 51;

	/**
	 * Код ошибки
	 */
	public int code;

	/**
	 * Сообщение об ошибке
	 */
	public String msg;

}
