package pigeon;

import java.util.List;

import app.bridge.ChannelHandler;

/**
 * Answers one AspectRatioStrategy channel. index: 0 pigeon_defaultConstructor, 1
 * ratio_16_9FallbackAutoStrategy, 2 ratio_4_3FallbackAutoStrategy, 3 getFallbackRule, 4
 * getPreferredAspectRatio. Constructors and the static strategies register their instance under
 * the identifier in the first argument.
 */
public class AspectRatioStrategyHandler implements messaging.MessageListener {
    private final ProxyApi api;
    private final int index;

    public AspectRatioStrategyHandler(ProxyApi api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, ChannelHandler reply) {
        List<Object> args = (List<Object>) message;
        ErrorHelper.reply(reply, () -> {
            switch (index) {
                case 0:
                    api.registrar.add(api.newAspectRatioStrategy(((Number) args.get(1)).longValue(), ((Number) args.get(2)).longValue()), ((Number) args.get(0)).longValue());
                    return null;
                case 1:
                    api.registrar.add(api.ratio_16_9FallbackAutoStrategy(), ((Number) args.get(0)).longValue());
                    return null;
                case 2:
                    api.registrar.add(api.ratio_4_3FallbackAutoStrategy(), ((Number) args.get(0)).longValue());
                    return null;
                case 3:
                    return api.getFallbackRule((ProxyApi.AspectRatioStrategy) args.get(0));
                default:
                    return api.getPreferredAspectRatio((ProxyApi.AspectRatioStrategy) args.get(0));
            }
        });
    }
}
