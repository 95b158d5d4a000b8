package base;

/** A screen environment: a named node that hands out child environments for nested screens. */
public interface Environment {
    Environment child(String name);
}
