package d0;

public class h0_2 {
}
