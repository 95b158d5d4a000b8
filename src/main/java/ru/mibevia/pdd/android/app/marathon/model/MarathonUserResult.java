package ru.mibevia.pdd.android.app.marathon.model;

import androidx.annotation.Keep;

/**
 * One row of the marathon leaderboard.
 */
@Keep
public class MarathonUserResult {
    /**
     * Количество правильных ответов
     */
    public int correctCount;
    /**
     * Время
     */
    public int elapsedTime;
    /**
     * Позиция в общем топе
     */
    public int position;
    /**
     * Ник
     */
    public String nick;
    /**
     * Является ли это результатом пользователя
     */
    public boolean isYourResult;
}
