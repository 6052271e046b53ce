package camerax;

import java.util.List;

import app.bridge.ChannelHandler;
import pigeon.ErrorHelper;

/** Answers one LiveData channel. index: 0 observe, 1 removeObservers, 2 getValue. */
public class LiveDataHandler implements messaging.MessageListener {
    private final ApiRegistrar api;
    private final int index;

    public LiveDataHandler(ApiRegistrar api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, ChannelHandler reply) {
        List<Object> args = (List<Object>) message;
        ErrorHelper.reply(reply, () -> {
            ApiRegistrar.LiveValue liveData = (ApiRegistrar.LiveValue) args.get(0);
            switch (index) {
                case 0:
                    api.observe(liveData, args.get(1));
                    return null;
                case 1:
                    api.removeObservers(liveData);
                    return null;
                default:
                    return api.getValue(liveData);
            }
        });
    }
}
