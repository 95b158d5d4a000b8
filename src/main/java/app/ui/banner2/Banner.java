package app.ui.banner2;

import ui.widget.Widget;

/**
 * Интерфейс виджета Banner
 */
public interface Banner extends Widget {
    /**
     * Отображается сейчас или нет
     */
    boolean isShown();

    /**Убрать с экрана*/
    void hide();

    /**
     * Установить слушатель воздействий на компоненты
     */
    void setListener(BannerListener listener);
}
