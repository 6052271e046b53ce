/*
 * Turns a channel's argument list into the ProxyApi call chosen by the fixed index. Numeric
 * arguments may arrive as any Number and are widened to long, and any index above 3 falls through
 * to getPreferredAspectRatio.
 */
package pigeon;

import java.util.List;

/**
 * Answers one AspectRatioStrategy channel. index: 0 pigeon_defaultConstructor, 1
 * ratio_16_9FallbackAutoStrategy, 2 ratio_4_3FallbackAutoStrategy, 3 getFallbackRule, 4
 * getPreferredAspectRatio. Constructors and the static strategies register their instance under
 * the identifier in the first argument.
 */
public class AspectRatioStrategyHandler extends ApiHandler<ProxyApi> {
    public AspectRatioStrategyHandler(ProxyApi api, int index) {
        super(api, index);
    }

    @Override
    protected Object call(List<Object> args) {
        switch (index) {
            case 0:
                // Argument 0 is the identifier that names the new instance in the registrar, and
                // arguments 1 and 2 are the two values passed to the constructor.
                api.registrar.add(api.newAspectRatioStrategy(((Number) args.get(1)).longValue(), ((Number) args.get(2)).longValue()), ((Number) args.get(0)).longValue());
                return null;
            case 1:
                api.registrar.add(api.ratio_16_9FallbackAutoStrategy(), ((Number) args.get(0)).longValue());
                return null;
            case 2:
                api.registrar.add(api.ratio_4_3FallbackAutoStrategy(), ((Number) args.get(0)).longValue());
                return null;
            case 3:
                // The call returns a value, which ApiHandler sends back as the single element of
                // the reply.
                return api.getFallbackRule((ProxyApi.AspectRatioStrategy) args.get(0));
            default:
                return api.getPreferredAspectRatio((ProxyApi.AspectRatioStrategy) args.get(0));
        }
    }
}
