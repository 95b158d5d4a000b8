package themes2;

/**
 * The source of the rules texts a search text preparer works over (app.search2.SearchTextPreparer
 * keeps it; the rules component's ThemeTask hands it the local content source). Its readers call no
 * member of it yet.
 */
public interface TextSource {
}
