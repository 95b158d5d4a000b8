package permission;

/**
 * A role of the merged app holder {@code app.holder.ComponentHolder}; its callers use no member of
 * it, they only pass the holder on under its other roles.
 */
public interface AbstractParser {
}
