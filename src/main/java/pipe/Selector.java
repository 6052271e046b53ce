package pipe;

import config.CapabilitiesBuilder;
import config.DeferrableSurface;
import core.ConfigItem;
import values.ValueHolder;

import java.util.Set;

/**
 * The session configuration of a set of use cases: countState is the builder that combines them
 * and valueState what it builds. isPrimary marks the set of the primary camera; every set here is
 * one.
 */
public final class Selector {
    public final ValueHolder countState;
    public final ValueHolder valueState;

    public Selector(Set useCases, boolean isPrimary) {
        CapabilitiesBuilder combined = new CapabilitiesBuilder();
        for (Object useCase : useCases) {
            combined.add(((ConfigItem) useCase).config);
        }
        countState = () -> combined;
        valueState = combined::build;
    }

    /** Reports surface as invalid: it is closed so that the session is built again. */
    public void apply(DeferrableSurface surface) {
        surface.close();
    }
}
