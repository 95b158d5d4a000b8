package loading;

/**
 * Something that carries loaded data.
 */
public interface DataWrapper {
    Object getData();
}
