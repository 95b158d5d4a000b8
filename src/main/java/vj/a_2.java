package vj;

/**
 * The provider of the themes' DAO that the themes repository role of app.sync.SharedTaskHolder
 * (kind 9: themes DAO provider + subthemes flag) is built over. Nothing reads a member of it yet
 * (written from its one caller).
 */
public interface a_2 {
}
