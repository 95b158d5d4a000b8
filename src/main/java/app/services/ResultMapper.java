/*
 * Contract that converts a boxed Integer client error code into a StatusCode.
 */
package app.services;

public interface ResultMapper {

    StatusCode map(Integer clientErrorCode);
}
