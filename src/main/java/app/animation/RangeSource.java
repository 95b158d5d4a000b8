package app.animation;

/**
 * One range of an animated value: its start and end and whether its value stays fixed over it.
 */
public interface RangeSource {

    boolean isFixed();

    float width();

    float height();
}
