/*
 * Pairs a DbCalroTo with a DbCalroToImage, storing both references exactly as given.
 */
package db.paid;

public final class CalroToWithImage {
    public final DbCalroTo question;
    public final DbCalroToImage image;

    public CalroToWithImage(DbCalroTo question, DbCalroToImage image) {
        this.question = question;
        this.image = image;
    }
}
