/*
 * Routes a call to the ApiRegistrar LiveData method that index selects; every index first casts
 * args 0 to a LiveValue.
 */
package camerax;

import java.util.List;

/** Answers one LiveData channel. index: 0 observe, 1 removeObservers, 2 getValue. */
public class LiveDataHandler extends pigeon.ApiHandler<ApiRegistrar> {
    public LiveDataHandler(ApiRegistrar api, int index) {
        super(api, index);
    }

    @Override
    protected Object call(List<Object> args) {
        ApiRegistrar.LiveValue liveData = (ApiRegistrar.LiveValue) args.get(0);
        // Indexes 0 and 1 answer null once the call returns; any other index answers the current
        // value, so an out-of-range index still reads it.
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
    }
}
