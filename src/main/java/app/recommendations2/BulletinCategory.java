package app.recommendations2;

/**
 * Vehicle category of a recommended bulletin; the order (car, moto, spec) is the one the analytics
 * labels and the saved category follow.
 */
public enum BulletinCategory {
    CAR,
    MOTO,
    SPEC
}
