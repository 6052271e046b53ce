package g0;

public class f2_2 {
}
