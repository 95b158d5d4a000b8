package questionstate;

/**
 * What a favourites presenter is handed by its screen to keep the question state with (see
 * {@link questionpager.QuestionPagerListener#setStateHolder}).
 */
public interface QuestionStateHolder {
}
