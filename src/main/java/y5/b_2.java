package y5;

/**
 * Tells whether subthemes are enabled: the second part of the themes repository role of
 * app.sync.SharedTaskHolder (kind 9, beside the themes DAO provider). Nothing reads a member of it
 * yet (written from its one caller).
 */
public interface b_2 {
}
