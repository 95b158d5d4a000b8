package app.main;

/**
 * Интерфейс для слушателей смены позиции
 */
public interface PositionListener {

    /**
     * Вызывается при смене позиции
     *
     * @param position новая позиция
     */
    void onPositionChanged(int position);
}
