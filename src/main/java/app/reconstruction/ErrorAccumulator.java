/*
 * Mutable holder for a running count, a running total and the list of double values behind them.
 */
package app.reconstruction;

import java.util.ArrayList;

public final class ErrorAccumulator {
    public int count;
    public double total;
    public final ArrayList<Double> values = new ArrayList<>();
}
