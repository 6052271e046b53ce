package m0;

/** Camera info: the camera id, raw or seen through a camera config. */
public class b_2 {
    private final String id;

    public b_2(String id) {
        this.id = id;
    }

    public b_2(b_2 info, w_2 config) {
        this.id = info.j();
    }

    public String j() {
        return id;
    }
}
