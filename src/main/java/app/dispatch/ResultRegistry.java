package app.dispatch;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** The activity-result registrations: request code per key, launched keys and pending results. */
public final class ResultRegistry {
    public final LinkedHashMap<String, Integer> keyToRequestCode = new LinkedHashMap<>();
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    public final Bundle pendingResults = new Bundle();
}
