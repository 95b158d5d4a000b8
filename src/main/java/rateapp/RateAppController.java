package rateapp;

/**
 * The rate app controller that the app graph hands between its parts.
 */
public class RateAppController {
}
