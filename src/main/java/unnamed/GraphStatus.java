/*
 * Two shared GraphState instances, built once in the static block, each tagged with its own status
 * string.
 */
package unnamed;

public final class GraphStatus extends GraphState {
    public static final GraphStatus STARTED;
    public static final GraphStatus STARTING;

    static {
        STARTED = new GraphStatus("GRAPH_STARTED");
        STARTING = new GraphStatus("GRAPH_STARTING");
    }

    public GraphStatus(String str) {
        super(str);
    }
}
