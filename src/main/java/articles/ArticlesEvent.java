package articles;

/** An event of the articles (publications) screen, reported to analytics. */
public abstract class ArticlesEvent {
}
