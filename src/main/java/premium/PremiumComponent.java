package premium;

/** The premium (paid access) component of the app graph, looked up through the scope registry. */
public class PremiumComponent implements app.delegates2.Component {
}
