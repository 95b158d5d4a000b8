package model;

/** A reference to a city by its id, as a city picker hands it back. */
public class CityRef {
    /** The city's id. */
    public final int id;

    public CityRef(int id) {
        this.id = id;
    }
}
