/*
 * Defines four constants with no fields or methods: REGION, INDIA, INTERNATIONAL and UPI.
 */
package unnamed;

public enum UpiCategory {
    REGION,
    INDIA,
    INTERNATIONAL,
    UPI;
}
