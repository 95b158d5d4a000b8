package futures2;

/**
 * Single abstract method, so a lambda can implement it.
 */
public interface Computation {
    /**
     * Runs the computation for the given job.
     */
    Object compute(Job job);
}
