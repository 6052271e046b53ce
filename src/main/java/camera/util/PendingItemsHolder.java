package camera.util;

/** Holds items that arrive asynchronously, looked up by position. */
public class PendingItemsHolder {
    /** itemAt answers an async.CompletablePending for the item. */
    public interface Items {
        Object itemAt(int index);
    }

    private final Items items;

    public PendingItemsHolder(Items items) {
        this.items = items;
    }

    public static Items getItems(PendingItemsHolder holder) {
        return holder.items;
    }
}
