package vehicle;

/**
 * Kind of vehicle the user learns for, picked in the introduction. The order is relied on: the
 * ordinals map to the server's category strings (moto, auto, truck, bus, other) and to the
 * bulletin categories (MOTO, CAR, SPEC).
 */
public enum VehicleType {
    MOTO,
    CAR,
    TRUCK,
    BUS,
    OTHER
}
