package m0;

/** Camera info: the camera id, and the config it is seen through (null for the raw info). */
public class b_2 {
    private final String id;
    public final w_2 config;

    public b_2(String id) {
        this.id = id;
        this.config = null;
    }

    public b_2(b_2 info, w_2 config) {
        this.id = info.j();
        this.config = config;
    }

    public String j() {
        return id;
    }
}
