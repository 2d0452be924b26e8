/*
 * An empty type with no fields or methods, so it carries no data.
 */
package kr.hs.dgsw.b1nd.service.model;

public class Favorite {
}
