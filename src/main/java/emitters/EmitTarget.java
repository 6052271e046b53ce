package emitters;

/** Where a flows.Collector sends what it collects. */
public interface EmitTarget {
}
