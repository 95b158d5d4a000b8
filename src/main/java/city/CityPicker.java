package city;

/** A screen that lets the user pick a city and takes the chosen city's id. */
public interface CityPicker {
    /** Selects the city with the given id. */
    void selectCity(int cityId);
}
