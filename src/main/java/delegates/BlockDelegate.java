package delegates;

/**
 * A delegate of the dashboard block list: each subclass binds or decorates one kind of block.
 */
public class BlockDelegate {
}
