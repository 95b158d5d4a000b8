package keys;

/**
 * The parts a secret key is derived from, with the derivation algorithm and its iteration count.
 */
public final class KeyMaterial {
    public final String part1;
    public final String part2;
    public final String part3;
    public final String part4;
    public final String algorithm;
    public final int iterations;

    public KeyMaterial(String part1, String part2, String part3, String part4, String algorithm, int iterations) {
        this.part1 = part1;
        this.part2 = part2;
        this.part3 = part3;
        this.part4 = part4;
        this.algorithm = algorithm;
        this.iterations = iterations;
    }
}
